/*
 * Groups several ViewPropertyAnimatorCompat animations so they start and cancel together, applying
 * the set's duration, interpolator and shared listener proxy to each one as it starts. isStarted
 * keeps repeated start or cancel calls from acting twice.
 */
package unnamed;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorSet {

    public final ArrayList animations = new ArrayList();
    /**
     * A negative value means unset: start leaves each animation's own duration alone, while 0 or
     * more is applied to every animation.
     */
    public long duration = -1;

    public ViewPropertyAnimatorListener listener;

    public Interpolator interpolator;

    /**
     * Set after every animation has started and cleared by cancel, so the set can be started again
     * after a cancel.
     */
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
            ((ViewPropertyAnimatorCompat) it.next()).cancel();
        }
        this.isStarted = false;
    }

    public final void start() {
        if (this.isStarted) {
            return;
        }
        Iterator it = this.animations.iterator();
        while (it.hasNext()) {
            ViewPropertyAnimatorCompat animation = (ViewPropertyAnimatorCompat) it.next();
            long durationMs = this.duration;
            if (durationMs >= 0) {
                animation.setDuration(durationMs);
            }
            Interpolator currentInterpolator = this.interpolator;
            if (currentInterpolator != null) {
                animation.setInterpolator(currentInterpolator);
            }
            if (this.listener != null) {
                // Each animation gets the shared listenerProxy rather than listener itself, and
                // only when a listener has been set.
                animation.setListener(this.listenerProxy);
            }
            animation.start();
        }
        this.isStarted = true;
    }
}
