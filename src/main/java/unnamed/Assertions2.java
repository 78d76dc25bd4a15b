package unnamed;

import android.app.Activity;
import android.app.Application;

import com.obrinex.compressvideo.CompressVideoApplication;

/**
 * Argument checks (media3 Assertions.checkArgument with its message first) and the screens' "with
 * the app" helpers: a step that needs the CompressVideoApplication runs with it when the
 * activity's application is that class.
 */
public final class Assertions2 {
    private Assertions2() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void runOnActivity(Activity activity, ActionCallback action) {
        Application application = activity.getApplication();
        if (application instanceof CompressVideoApplication) {
            action.onAction(application);
        }
    }

    public static void runWhenReady(Activity activity, Callback2 callback) {
        Application application = activity.getApplication();
        if (application instanceof CompressVideoApplication) {
            callback.onResult(application);
        }
    }
}
