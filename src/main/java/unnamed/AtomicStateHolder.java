package unnamed;

public final class AtomicStateHolder {
    // Memory offset of the _state field, used for atomic updates.
    public static final long STATE_OFFSET;
    private volatile Object _state;

    static {
        try {
            // The field is looked up by name, so renaming _state breaks class initialization.
            STATE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(AtomicStateHolder.class.getDeclaredField("_state"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
