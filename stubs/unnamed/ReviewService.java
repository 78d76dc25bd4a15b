package unnamed;

import android.content.Context;

/**
 * Stand-in for the Play in-app review service: the Play Store service can't be had here, so
 * there is no connection and every review request fails as "Play Store not installed".
 */
public final class ReviewService {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public final PlayServiceConnection connection = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
