package unnamed;

/** A reference to a shared engine, given back when no longer used. */
public final class EngineRef {
}
