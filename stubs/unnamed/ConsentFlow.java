package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the User Messaging Platform consent request (the consent SDK is not to be had
 * here): the consent information is up to date and no consent form is required, so ads may be
 * requested; the step then runs on the main thread with the activity's application, as after the
 * SDK's callback.
 */
public final class ConsentFlow {
    private ConsentFlow() {
    }

    public static void request(Activity activity, ActionCallback step) {
        new Handler(Looper.getMainLooper()).post(() -> step.onAction(activity.getApplication()));
    }
}
