/*
 * Abstract RelativeLayout base whose constructor hands RelativeLayout a null Context.
 */
package unnamed;

import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {
    protected BaseRelativeLayout() {
        super(null);
    }
}
