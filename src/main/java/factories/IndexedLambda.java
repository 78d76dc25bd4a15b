package factories;

import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A lazy value of an ads view, chosen by kind: 6 the corner radius, in pixels, with which a
 * collapsible banner's frame (CollapseRoundedView) rounds its edge. The tree holds no radius for
 * it, so it is taken as 16dp on the view's display.
 */
public final class IndexedLambda implements Function0<Float> {
    private static final float CORNER_RADIUS_DP = 16f;

    public final View view;
    public final int kind;

    public IndexedLambda(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DP,
                view.getResources().getDisplayMetrics());
    }
}
