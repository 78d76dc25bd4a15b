package unnamed;

/** appcompat's menu presenter callback: a menu closed, or a (sub)menu opened. */
public interface MenuPresenterCallback {
    void updateMenuSelection(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuModel menu);
}
