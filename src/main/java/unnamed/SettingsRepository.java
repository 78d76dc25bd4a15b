package unnamed;

/** Stored settings, updated through their store (SuspendBlock case 23). */
public class SettingsRepository {
    public Store store;

    /** Applies a settings change. */
    public interface Store {
        Object update(SettingsChange change);
    }
}
