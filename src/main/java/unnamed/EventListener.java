package unnamed;

/** Hears measurement events. */
public interface EventListener {
}
