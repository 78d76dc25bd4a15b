package unnamed;

/** One menu shown by a {@link DropdownPopup}. */
public final class PopupItemHolder {
    public final MenuModel menu;

    public PopupItemHolder(MenuModel menu) {
        this.menu = menu;
    }
}
