package unnamed;

/** The engine a {@link ChecksumState} of kind 1 runs on (a library role). */
public final class AlternateEngine {
}
