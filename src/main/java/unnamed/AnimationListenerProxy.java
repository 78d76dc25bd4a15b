package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * The listener ViewAnimatorSet puts on each of its animations (androidx's
 * ViewPropertyAnimatorCompatSet proxy): the set's listener hears one start, when the first
 * animation starts, and one end, when the last of them has ended; the set then counts as stopped.
 */
public final class AnimationListenerProxy extends ViewPropertyAnimatorListenerAdapter {
    public final ViewAnimatorSet set;
    public boolean started;
    public int endedCount;

    public AnimationListenerProxy(ViewAnimatorSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        ViewPropertyAnimatorListener listener = set.listener;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++endedCount != set.animations.size()) {
            return;
        }
        ViewPropertyAnimatorListener listener = set.listener;
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
        endedCount = 0;
        started = false;
        set.isStarted = false;
    }
}
