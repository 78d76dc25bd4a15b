package unnamed;

import com.google.android.gms.common.api.Status;

/** Renamed Play review ReviewException: a failed review request with its status. */
public final class ReviewApiException extends Exception {
    public final Status status;

    public ReviewApiException(Status status) {
        super(status.getStatusMessage());
        this.status = status;
    }
}
