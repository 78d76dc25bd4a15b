/*
 * Holds one shared constant, DEFAULT_FLAGS, whose value is 0.
 */
package unnamed;

public abstract class BaseFlags extends BaseEntry {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
