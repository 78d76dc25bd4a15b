package unnamed;

/** A loaded ad's result. */
public final class AdLoadResult {
}
