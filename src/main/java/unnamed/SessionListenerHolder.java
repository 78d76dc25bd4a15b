package unnamed;

/** Holds the JavaScript session service that messages from the page are handed to. */
public final class SessionListenerHolder {
    public final Object service;

    public SessionListenerHolder(Object service) {
        this.service = service;
    }
}
