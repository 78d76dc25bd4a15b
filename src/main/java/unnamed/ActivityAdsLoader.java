package unnamed;

import android.app.Activity;

/** An in-house ad loader for an activity, with a pending load waiting for the configuration. */
public interface ActivityAdsLoader {
    boolean getPendingLoad();

    void setPendingLoad(boolean pending);

    void loadFromConfig(Activity activity, String config, boolean fromCache);

    void onLoadFailed(String message);
}
