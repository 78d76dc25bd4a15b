package unnamed;

/** Told when a menu switches between its display modes. */
public interface MenuCallback {
    void onMenuModeChange(ActionMenu menu);
}
