/*
 * Holds one key with the two values found for it, and builds the IllegalArgumentException
 * describing that clash.
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String objStr1 = String.valueOf(key);
        String objStr2 = String.valueOf(this.firstValue);
        String objStr3 = String.valueOf(key);

        String objStr4 = String.valueOf(this.secondValue);

        // The message reads key=first and key=second; String.valueOf turns a null key or value
        // into the text null.
        return new IllegalArgumentException(ObjectUtils.builderOf("Multiple entries with same key: ", objStr1, "=", objStr2, " and ").append(objStr3).append("=").append(objStr4).toString());
    }
}
