package unnamed;

/** Keeps a copy of a preference store's values (SuspendBlock case 21 refreshes it). */
public abstract class PreferencesCache {
    public PreferencesDataStore store;

    public abstract void update(PrefsSnapshot snapshot);
}
