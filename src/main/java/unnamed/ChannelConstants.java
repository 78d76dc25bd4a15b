package unnamed;

/**
 * Constants of the buffered channel (kotlinx.coroutines' BufferedChannel, where they are
 * internal): the cells per segment, and the markers takeCell answers instead of a value.
 */
public final class ChannelConstants {

    /** Cells per segment: ticket t lies in segment t / SEGMENT_SIZE. */
    public static final int SEGMENT_SIZE = 32;
    /** The waiter was parked in the cell; a sender completes it. */
    public static final Object SUSPEND = marker("SUSPEND");
    /** Nothing in the cell yet and no waiter given. */
    public static final Object SUSPEND_NO_WAITER = marker("SUSPEND_NO_WAITER");
    /** The cell can't be used; take the next ticket. */
    public static final Object FAILED = marker("FAILED");

    private ChannelConstants() {
    }

    private static Object marker(final String name) {
        return new Object() {
            @Override
            public String toString() {
                return name;
            }
        };
    }
}
