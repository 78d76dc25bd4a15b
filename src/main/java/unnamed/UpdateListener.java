package unnamed;

/** Receives updates from a ListenerRegistry. */
public interface UpdateListener {
    void onUpdate(StateUpdate update, boolean initial);
}
