package unnamed;

/** The listeners an action menu view hands its menu events to. */
public final class MenuViewCore {
    public MenuItemHandler mOnMenuItemClickListener;
    public MenuCallback mMenuBuilderCallback;
}
