package unnamed;

/** Listens for changes of a value it registered with. */
public interface ChangeListener {
}
