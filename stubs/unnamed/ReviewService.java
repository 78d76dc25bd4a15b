package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play in-app review service (the Play Store can't be had here), as Play's own
 * test review manager behaves: its connection runs requests on the main thread, and a review
 * request is answered with a review to launch, whose dialog activity (also a stand-in) completes
 * the flow at once with no UI.
 */
public final class ReviewService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final PlayServiceConnection connection = new PlayServiceConnection() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public Handler getHandler() {
            return handler;
        }
    };

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Answers a review request: a review that has not been shown yet. */
    public void requestInAppReview(WebViewKey source) {
        ReviewDetailsImpl reviewInfo = new ReviewDetailsImpl();
        reviewInfo.shown = false;
        source.complete(reviewInfo);
    }
}
