package unnamed;

/** An update that a ListenerRegistry passes to its listeners. */
public class StateUpdate {
}
