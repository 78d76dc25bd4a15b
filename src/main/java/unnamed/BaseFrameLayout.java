/*
 * Abstract FrameLayout base that passes a null Context upward; NONE is zero.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected BaseFrameLayout() {
        super(null);
    }
}
