package unnamed;

/** Marks the primitive kind that wrappers of this class are registered under. */
public final class PrimitiveTypeA {
}
