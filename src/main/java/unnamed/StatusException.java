package unnamed;

import com.google.android.gms.common.api.Status;

/** Play services' ApiException: a failed call's Status, its code and message as the text. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
