package unnamed;

import android.view.animation.Interpolator;

/**
 * ItemTouchCallback's drag-scroll curves: kind 0 t^5 (the scroll speeds up with the time the item
 * is held past the edge), kind 1 (t-1)^5+1 (the share of the item out of bounds, capped).
 */
public final class ScrollInterpolator implements Interpolator {
    public final int kind;

    public ScrollInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float s = t - 1.0f;
        return s * s * s * s * s + 1.0f;
    }
}
