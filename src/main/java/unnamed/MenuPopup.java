package unnamed;

import android.view.View;

/**
 * Renamed androidx.appcompat StandardMenuPopup (ViewLayoutDispatcher kind 6): while showing and
 * not busy, it updates with its anchor, or is dismissed once the anchor is hidden.
 */
public abstract class MenuPopup {
    public MenuPresenter presenter;
    public View anchorView;

    public abstract boolean isShowing();

    public abstract void dismiss();
}
