package unnamed;

/** The receiver of a message sent through a {@link Looper2}. */
public interface MessageTarget {
}
