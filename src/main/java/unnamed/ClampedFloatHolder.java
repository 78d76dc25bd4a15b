package unnamed;

public final class ClampedFloatHolder {
    public boolean ready;
    public float value;

    // Returns the value, or 1 when it is negative or NaN.
    public final float getSafeValue() {
        synchronized (this) {
            float current;
            synchronized (this) {
                current = this.value;
            }
            // The negated test also catches NaN, because NaN >= 0 is false; -0 passes through
            // unchanged.
            if (!(current >= 0f)) {
                current = 1f;
            }
            return current;
        }
    }
}
