package unnamed;

/** media3's listener-set event: applied to each listener in turn. */
public interface ListenerAction {
    void applyTo(Object listener);
}
