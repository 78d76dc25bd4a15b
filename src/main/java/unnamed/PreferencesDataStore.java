package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Renamed DataStore of preferences: its data flow, and updating it with an edit block. */
public abstract class PreferencesDataStore {
    public Flow data;

    public abstract Object updateWith(Object editBlock);
}
