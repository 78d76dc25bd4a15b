package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A duration of -1 keeps each animation's own duration. isStarted makes repeated start or cancel
 * calls no-ops.
 */
public final class ViewAnimatorSet {

    public final ArrayList animations = new ArrayList();
    public long duration = -1;

    public AnimationListener listener;

    public Interpolator interpolator;

    public boolean isStarted;

    public final AnimationListenerProxy listenerProxy = new AnimationListenerProxy(this);

    public ViewAnimatorSet() {
    }

    public final void cancel() {
        if (!this.isStarted) {
            return;
        }
        Iterator it = this.animations.iterator();
        while (it.hasNext()) {
            ((ViewPropertyAnimation) it.next()).cancel();
        }
        this.isStarted = false;
    }

    public final void start() {
        if (this.isStarted) {
            return;
        }
        Iterator it = this.animations.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimation animation = (ViewPropertyAnimation) it.next();
            long durationMs = this.duration;
            if (durationMs >= 0) {
                animation.setDuration(durationMs);
            }
            Interpolator currentInterpolator = this.interpolator;
            if (currentInterpolator != null) {
                // Views are held by weak reference; a view that has been collected is skipped.
                View view = (View) animation.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(currentInterpolator);
                }
            }
            // The proxy is attached only if a listener is set when start runs; a listener set
            // later is not attached.
            if (this.listener != null) {
                animation.setListener(this.listenerProxy);
            }
            View view2 = (View) animation.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.isStarted = true;
    }
}
