package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A toolbar's menu host, holding the menu providers that may handle its items. */
public final class ToolbarCore {
    public final MenuHost mMenuHostHelper = new MenuHost();

    /** The providers, kept copy-on-write so they may change during a dispatch. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();
    }
}
