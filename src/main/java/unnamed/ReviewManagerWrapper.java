package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Renamed Play in-app review manager: the review service it asks, and the main-thread handler
 * the review flow's result comes back on.
 */
public final class ReviewManagerWrapper {
    public final Object service;
    public final Object handler = new Handler(Looper.getMainLooper());

    public ReviewManagerWrapper(ReviewService service) {
        this.service = service;
    }
}
