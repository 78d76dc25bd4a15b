package unnamed;

/** A service connection's state guarded by {@link #lock}: the bound service and its pending callback. */
public final class MessagingStore {
    public final Object lock = new Object();
    public Object pendingCallback;
    public Object service;
}
