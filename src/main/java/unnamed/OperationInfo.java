package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Renamed androidx.fragment SpecialEffectsController operation: the fragment view it moves, the
 * state that view ends in (0 removed, 1 visible, 2 gone, 3 invisible) and the layer type to
 * restore; it can be cancelled.
 */
public abstract class OperationInfo {
    public Target fragment;
    public int finalState;
    public int type;

    public abstract void cancel();

    /** Puts the view into the given final state. */
    public static void applyState(View view, int finalState) {
        switch (finalState) {
            case 0:
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                return;
            case 1:
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                view.setVisibility(View.GONE);
                return;
            case 3:
                view.setVisibility(View.INVISIBLE);
                return;
            default:
        }
    }

    /** The fragment an operation works on, as far as its view. */
    public static class Target {
        public View view;
    }
}
