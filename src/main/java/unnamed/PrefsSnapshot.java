package unnamed;

import java.util.Map;

/** Renamed DataStore Preferences: the stored values, frozen once read-only. */
public final class PrefsSnapshot {
    public final Map values;
    public final boolean frozen;

    public PrefsSnapshot(Map values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }
}
