package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's consent form (the User Messaging Platform is not to be had
 * here): no consent form is required, so showing it tells the listener at once, on the main
 * thread, that ads may be requested (true).
 */
public final class ConsentDialog {
    public final Activity activity;
    /** Told the outcome when the form is shown (the splash screen's). */
    public ActionCallback listener;
    /** Told the outcome as well (the main screen's). */
    public ActionCallback resultListener;
    public boolean dismissible;

    public ConsentDialog(Activity activity) {
        this.activity = activity;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    /** The flag is the one the app passes (false from the splash screen); no form depends on it. */
    public void show(boolean flag) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAction(Boolean.TRUE);
            }
            if (resultListener != null) {
                resultListener.onAction(Boolean.TRUE);
            }
        });
    }
}
