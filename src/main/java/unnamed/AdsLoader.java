package unnamed;

import android.content.Context;

/** An in-house ad loader: loads from an ad configuration, or is told its load failed. */
public interface AdsLoader {
    void loadFromConfig(Context context, String config, boolean fromCache);

    void onLoadFailed(String message);
}
