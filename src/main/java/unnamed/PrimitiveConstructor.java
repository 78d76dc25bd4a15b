package unnamed;

/** Builds primitives of one type from keys of one type. */
public final class PrimitiveConstructor {
    public final Class keyType;
    public final Class primitiveType;

    public PrimitiveConstructor(Class keyType, Class primitiveType) {
        this.keyType = keyType;
        this.primitiveType = primitiveType;
    }
}
