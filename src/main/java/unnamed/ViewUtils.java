package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** View shorthands under the names some screens use; see {@link BundleUtils}. */
public final class ViewUtils {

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
}
