/*
 * Plain holder tying a value to a ValueParser and the key it belongs to.
 */
package unnamed;

public final class KeyedValue {
    public final Object value;
    public final ValueParser parser;
    public final String key;
    public KeyedValue(Object value, ValueParser parser, String key) {
        this.value = value;
        this.parser = parser;
        this.key = key;
    }
}
