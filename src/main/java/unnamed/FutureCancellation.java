package unnamed;

/** Renamed AbstractFuture.Cancellation: the value a cancelled future holds. */
public final class FutureCancellation {
}
