/*
 * Immutable pair of an int and a boolean whose equals and hashCode both use the two fields, so it
 * works as a hash key.
 */
package unnamed;

public final class IntBoolKey {
    public final boolean flag;
    public final int value;

    public IntBoolKey(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof, so null, other types and subclasses all
        // compare unequal.
        if (obj != null && IntBoolKey.class == obj.getClass()) {
            IntBoolKey other = (IntBoolKey) obj;
            if (this.value != other.value || this.flag != other.flag) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: value 2 with flag true hashes to 63, and value 2 with flag false hashes to 62.
        return (this.value * 31) + (this.flag ? 1 : 0);
    }
}
