package unnamed;

/** A handle on a loaded resource. */
public final class ResourceHandle {
}
