package unnamed;

import android.content.Context;

/** The in-house "more apps" list loader. */
public interface ListAppLoader {
    void loadFromConfig(Context context, String config, boolean fromCache);

    void onLoadFailed(String message);
}
