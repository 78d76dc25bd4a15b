package unnamed;

/** Wraps primitives of one kind (0, 1 or other) into their public form. */
public final class PrimitiveWrapper {
    public final int primitiveKind;

    public PrimitiveWrapper(int primitiveKind) {
        this.primitiveKind = primitiveKind;
    }
}
