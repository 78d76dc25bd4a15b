/*
 * Keeps a popup ad view positioned against an anchor view as the view tree scrolls. On each scroll
 * change it reads the anchor's visible rectangle on screen. Only when the anchor is visible and
 * the ad view is attached to a window does it move the layout params' y and reapply them through
 * the window manager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class PopupPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final AdWrapper adWrapper;
    public final String position;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;

    public PopupPositionUpdater(View view, AdWrapper adWrapper, String str, WindowManager.LayoutParams layoutParams, int i, WindowManager windowManager) {
        this.anchorView = view;
        this.adWrapper = adWrapper;
        this.position = str;
        this.layoutParams = layoutParams;
        this.offset = i;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {

            Rect rect = new Rect();
            // The window token check skips the update while the ad view is detached, where
            // updateViewLayout would throw.
            if (this.anchorView.getGlobalVisibleRect(rect) && this.adWrapper.getView().getWindowToken() != null) {
                // Position "1" or "2" aligns to the anchor's bottom edge, and any other value to
                // its top. The offset is subtracted in both cases, so with top 400 and offset 50,
                // y becomes 350.
                if (!"1".equals(this.position) && !"2".equals(this.position)) {
                    this.layoutParams.y = rect.top - this.offset;
                } else {
                    this.layoutParams.y = rect.bottom - this.offset;
                }
                this.windowManager.updateViewLayout(this.adWrapper.getView(), this.layoutParams);

        }
    }
}
