package unnamed;

import android.view.View;

/** A view that animates from one child view to another (a library role): draws the given fraction of the move. */
public interface ViewSwapAnimator {
    void applyFraction(View fromView, View toView, float fraction);
}
