package unnamed;

import android.view.View;

import java.util.ArrayList;

/** The children of a recycling list, hidden ones included; hiddenViews lists the hidden ones. */
public abstract class ViewChildHelper {
    public final ArrayList hiddenViews = new ArrayList();

    public abstract int getUnfilteredChildCount();

    public abstract View getUnfilteredChildAt(int index);
}
