/*
 * Holds a shared array of three attribute resource ids.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {2130969263, 2130969269, 2130969388};
}
