package unnamed;

import android.content.Context;

/** An in-house ad preloader, with whether it is loading now. */
public interface AdsPreloader {
    boolean isLoading();

    void setLoading(boolean loading);

    void loadFromConfig(Context context, String config, boolean fromCache);

    void onLoadFailed(String message);
}
