/*
 * A value key that pairs a key class with a primitive class, so a map such as PrimitiveRegistry's
 * constructors is looked up by both together.
 */
package unnamed;

/** Identifies a primitive constructor by its key type and primitive type. */
public final class PrimitiveKey {
    public final Class keyType;
    public final Class primitiveType;

    public PrimitiveKey(Class keyType, Class primitiveType) {
        this.keyType = keyType;
        this.primitiveType = primitiveType;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrimitiveKey)) {
            return false;
        }
        PrimitiveKey other = (PrimitiveKey) o;
        // Both classes must match by equals, and a different subclass never counts as equal.
        return other.keyType.equals(keyType) && other.primitiveType.equals(primitiveType);
    }

    @Override
    public int hashCode() {
        // Combines both hashes with 31, so equal keys always share a hash.
        return keyType.hashCode() * 31 + primitiveType.hashCode();
    }

    @Override
    public String toString() {
        return keyType.getSimpleName() + " with primitive type: " + primitiveType.getSimpleName();
    }
}
