package unnamed;

/** One of the two listener types a ListenerBundle joins (a library role). */
public interface ListenerCallbacks {
}
