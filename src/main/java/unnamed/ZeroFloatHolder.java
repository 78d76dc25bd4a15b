/*
 * Stateless class: all instances equal each other and share one constant hash code.
 */
package unnamed;

public final class ZeroFloatHolder {
    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return (other == null || ZeroFloatHolder.class != other.getClass() ? false : Float.compare(0.0f, 0.0f) == 0);
    }
    @Override  // java.lang.Object
    public final int hashCode() {
        // floatToIntBits(0.0f) is 0, so every instance hashes to 16337.
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
