package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * A popup anchored to a view (ViewLayoutDispatcher kind 1): it follows the anchor on each layout
 * and is dismissed once the anchor is detached or off screen.
 */
public abstract class AnchoredPopup {
    public View anchorView;
    public final Rect visibleRect = new Rect();

    public abstract void layoutPopup();

    public abstract void updatePosition();

    public abstract void dismiss();
}
