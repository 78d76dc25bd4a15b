package unnamed;

/** Holds the data store a session is read from and written to (ProviderLambda kind 4 makes it). */
public final class SessionHolder {
    public final Object dataStore;

    public SessionHolder(Object dataStore) {
        this.dataStore = dataStore;
    }
}
