/*
 * Passes each animation frame's interpolated fraction to the host's applyFraction, together with
 * the fixed pair of views given at construction, so the host can blend from one view to the other
 * on every update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ViewSwapAnimator host;
    public final View fromView;
    public final View toView;

    public AnimatedViewUpdater(ViewSwapAnimator host, View fromView, View toView) {
        this.host = host;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        View toView = this.toView;
        float animatedFraction = it.getAnimatedFraction();
        this.host.applyFraction(this.fromView, toView, animatedFraction);
    }
}
