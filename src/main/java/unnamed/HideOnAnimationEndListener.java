/*
 * Hides a constraint layout once an animation it listens to finishes, and ignores the start and
 * repeat events.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final ConstraintLayout layout;

    public HideOnAnimationEndListener(ConstraintLayout constraintLayout) {
        this.layout = constraintLayout;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the layout also stops taking space.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
