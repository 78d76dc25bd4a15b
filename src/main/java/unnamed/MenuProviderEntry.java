package unnamed;

/** A registered menu provider; host is asked to handle a selected item. */
public final class MenuProviderEntry {
    public final Host host;

    public MenuProviderEntry(Host host) {
        this.host = host;
    }

    /** Handles a selected menu item; true when it did. */
    public interface Host {
        boolean dispatchMenuItemSelected();
    }
}
