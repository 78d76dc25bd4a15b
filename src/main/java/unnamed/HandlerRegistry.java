package unnamed;

/** A process-wide handler registry kept as a static of {@link AppUtils}. */
public final class HandlerRegistry {
}
