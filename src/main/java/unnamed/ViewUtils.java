package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * View shorthands under the names some screens use (see {@link BundleUtils}), and the wake lock
 * held while a wakeful messaging intent is handed to its service.
 */
public final class ViewUtils {

    /** The extra that marks an intent whose wake lock is held. */
    public static final String WAKEFUL_EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    /** Guards {@link #wakeLock}. */
    public static final Object wakeLockSync = new Object();
    /** One reference-counted partial wake lock, created on first use. */
    public static PowerManager.WakeLock wakeLock;

    private ViewUtils() {
    }

    public static void show(View view) {
        BundleUtils.show(view);
    }

    public static void visible(View view) {
        BundleUtils.show(view);
    }

    public static void showView(View view) {
        BundleUtils.show(view);
    }

    public static void hide(View view) {
        BundleUtils.hide(view);
    }

    public static void gone(View view) {
        BundleUtils.hide(view);
    }

    public static void hideView(View view) {
        BundleUtils.hide(view);
    }

    public static void invisible(View view) {
        BundleUtils.invisible(view);
    }

    /** Fades the view out, then hides it. */
    public static void fadeOut(final View view) {
        view.animate().alpha(0f).setDuration(300L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                BundleUtils.hide(view);
                view.setAlpha(1f);
            }
        });
    }

    /** Empties a container (e.g. an ad holder being released). */
    public static void release(ViewGroup container) {
        container.removeAllViews();
    }

    public static void setOnClick(View view, ActionCallback callback) {
        BundleUtils.setOnClick(view, callback);
    }

    public static void setClickListener(View view, ActionCallback callback) {
        BundleUtils.setOnClick(view, callback);
    }

    public static void setClickAction(View view, ActionCallback callback) {
        BundleUtils.setOnClick(view, callback);
    }

    /** See {@link BundleUtils#startAnimation}. */
    public static void enableButton(View button, Activity activity) {
        BundleUtils.startAnimation(button, activity);
    }

    /** Shows the side sheet's container before the sheet is expanded. */
    public static void prepareSheet(View sheet) {
        BundleUtils.show(sheet);
    }

    /** Creates the wake lock (call while holding {@link #wakeLockSync}). */
    public static void initWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }
}
