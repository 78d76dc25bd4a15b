package unnamed;

/** media3's listener-set event: invoked with each listener in turn. */
public interface ListenerSetEvent {
    void invoke(Object listener);
}
