package unnamed;

/** Builds primitives of one type from keys of one type. */
public final class co5 {
    public final Class keyType;
    public final Class primitiveType;

    public co5(Class keyType, Class primitiveType) {
        this.keyType = keyType;
        this.primitiveType = primitiveType;
    }
}
