package unnamed;

/** A session with the in-house SDK: its state object and its context. */
public final class AdSession {
    public Object state;
    public Object context;
}
