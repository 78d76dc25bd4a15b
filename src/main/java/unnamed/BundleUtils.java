package unnamed;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** The app's view shorthands (visibility, clicks, simple fades) and a one-entry Bundle builder. */
public final class BundleUtils {

    /** Clicks on a "safe" view closer together than this are dropped (double taps). */
    public static final long SAFE_CLICK_INTERVAL_MS = 600L;

    private BundleUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void showLayout(View view) {
        show(view);
    }

    public static void resetView(View view) {
        show(view);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideLayout(View view) {
        hide(view);
    }

    public static void hideCompletely(View view) {
        hide(view);
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setInvisible(View view) {
        invisible(view);
    }

    /** Dims a view while it waits (half opacity). */
    public static void dim(View view) {
        view.setAlpha(0.5f);
    }

    /** Takes the view out of its parent. */
    public static void removeView(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Shows the view and fades it in from transparent. */
    public static void fadeIn(View view) {
        view.setAlpha(0f);
        show(view);
        view.animate().alpha(1f).setDuration(300L).setListener(null);
    }

    /** Each click runs the callback with the clicked view. */
    public static void setOnClick(View view, final ActionCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAction(v);
            }
        });
    }

    public static void bindClick(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    public static void onClick(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClick(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickAction(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    public static void setClickListener(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    public static void setInsets(View view, ActionCallback callback) {
        setOnClick(view, callback);
    }

    /** Like {@link #setOnClick}, but a click within {@link #SAFE_CLICK_INTERVAL_MS} of the last is dropped. */
    public static void setOnSafeClick(View view, final ActionCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (lastClick != 0L && now - lastClick < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                callback.onAction(v);
            }
        });
    }

    public static void setOnSingleClick(View view, ActionCallback callback) {
        setOnSafeClick(view, callback);
    }

    public static void setSafeClickListener(View view, ActionCallback callback) {
        setOnSafeClick(view, callback);
    }

    /** A Bundle holding one entry (analytics event parameters). */
    public static Bundle bundleOf(String key, Object value) {
        return BundleKt.bundleOf(new Pair<>(key, value));
    }
}
