/*
 * Mutable holder for two strings, key and value, with no behaviour.
 */
package unnamed;

public final class StringPair {
    public String key;
    public String value;
}
