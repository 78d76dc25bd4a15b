/*
 * Wraps any value, including null, with value-based equality: two Values are equal when
 * ImageLoader.areEqual holds for their contents, and null content hashes to 0.
 */
package unnamed;

public final class Value {
    public static final ValueCompanion EMPTY = new ValueCompanion();
    public final Object value;

    public Value(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Value) {
            Object otherValue = ((Value) other).value;
            if (ImageLoader.areEqual(this.value, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        int hash;
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        Object value = this.value;
        // A FailureValue prints as its own string, without the Value(...) wrapper.
        if (value instanceof FailureValue) {
            return ((FailureValue) value).toString();
        }
        return "Value(" + value + ')';
    }
}
