package unnamed;

/** The engine a {@link ChecksumState} of the default kind runs on (a library role). */
public final class StandardEngine {
}
