package unnamed;

/** Wraps primitives of one kind (0, 1 or other) into their public form. */
public final class fj5 {
    public final int primitiveKind;

    public fj5(int primitiveKind) {
        this.primitiveKind = primitiveKind;
    }
}
