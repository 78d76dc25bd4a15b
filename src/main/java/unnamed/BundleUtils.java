package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewKt;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The app's view shorthands (visibility, clicks, simple fades, layout callbacks, the pulsing
 * call-to-action), a one-entry Bundle builder, and the release of a wakeful intent's wake lock.
 */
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

    /** Hides the guide overlay once its hint has played. */
    public static void updateVisibility(View view) {
        hide(view);
    }

    /**
     * Enables a call-to-action button once its price is known and starts a gentle endless pulse
     * (scale 1 to 1.05 and back) that stops with the view.
     */
    public static void startAnimation(View button, Activity activity) {
        button.setEnabled(true);
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.05f, 1f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(700L);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        button.startAnimation(pulse);
    }

    /** Runs the callback with the view once it is laid out (at once if it already is). */
    public static void doOnLayout(View view, final ActionCallback callback) {
        ViewKt.doOnLayout(view, v -> {
            callback.onAction(v);
            return Unit.INSTANCE;
        });
    }

    /**
     * A wakeful intent's work is done: releases the wake lock {@link ViewUtils#wakeLock} taken
     * for it and clears its wakeful mark.
     */
    public static void handleIntent(Intent intent) {
        synchronized (ViewUtils.wakeLockSync) {
            if (ViewUtils.wakeLock != null && intent.getBooleanExtra(ViewUtils.WAKEFUL_EXTRA, false)) {
                intent.putExtra(ViewUtils.WAKEFUL_EXTRA, false);
                ViewUtils.wakeLock.release();
            }
        }
    }
}
