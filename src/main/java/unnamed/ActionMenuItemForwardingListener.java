/*
 * Forwards touch gestures to a popup for one of two views, picked by mode: mode 0 wraps an action
 * menu item view and mode 1 wraps an overflow button. getPopupCallback finds the popup currently
 * attached to that view, onLongClick tries to open it, and toggleOverflowMenu hides the overflow
 * menu in mode 1. The constructor used fixes both mode and view. Every method then casts view
 * according to mode, so the two must stay paired.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends PopupForwardingListener {
    /**
     * Set to 0 by the item-view constructor and 1 by the overflow constructor. Any value other
     * than 0 takes the overflow branch in getPopupCallback and onLongClick, but only exactly 1
     * takes it in toggleOverflowMenu.
     */
    public final int mode;
    public final View view;

    public ActionMenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.mode = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final ShowablePopup getPopupCallback() {
        switch (this.mode) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                ItemPopupCallback popupCallback = actionMenuItemView.I;
                ListMenuPopup popup = null;
                if (popupCallback != null) {
                    // The popup is reached through a PresenterPopupCallback cast and its
                    // presenter's actionButtonPopup. A null callback or a null helper yields null
                    // rather than an exception.
                    PopupHelper popupHelper = ((PresenterPopupCallback) popupCallback).presenter.actionButtonPopup;
                    if (popupHelper != null) {
                        popup = popupHelper.getPopup();
                    }
                }
                return popup;
            default:
                OverflowMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                PopupHelper overflowPopupHelper = presenter.overflowPopup;
                if (overflowPopupHelper != null) {
                    return overflowPopupHelper.getPopup();
                }
                return null;
        }
    }

    @Override
    public final boolean onLongClick() {
        switch (this.mode) {
            case 0:
                ActionMenuItemView itemView = (ActionMenuItemView) this.view;
                MenuItemInvoker invoker = itemView.G;
                // The long press counts as handled only when invokeItem succeeds and a popup is
                // showing right afterwards. Otherwise false is returned so that default handling
                // can continue.
                if (invoker != null && invoker.invokeItem(itemView.D)) {
                    ShowablePopup popup = getPopupCallback();
                    if (popup != null && popup.isShowing()) {
                        return true;
                    }
                }
                return false;
            default:
                ((OverflowButton) this.view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean toggleOverflowMenu() {
        switch (this.mode) {
            case 1:
                OverflowMenuPresenter presenter = ((OverflowButton) this.view).presenter;
                // A pending open request means the menu is still about to show.
                if (presenter.pendingOpenRunnable == null) {
                    presenter.hideOverflowMenu();
                    return true;
                }
                return false;
            default:
                // Mode 0 has no toggle of its own and uses the base class behavior.
                return super.toggleOverflowMenu();
        }
    }

    /**
     * The base class receives the second argument while view stores the first. The gesture source
     * and the button whose presenter is read can therefore be different objects.
     */
    public ActionMenuItemForwardingListener(OverflowButton overflowButton, OverflowButton actionMenuPresenter) {
        super(actionMenuPresenter);
        this.mode = 1;
        this.view = overflowButton;
    }
}
