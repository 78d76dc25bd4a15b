/*
 * Exposes a fixed table of twelve int values as the static ATTRS array, created once when the
 * class loads.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{16842948, 16842987, 16842993, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969307, 2130969649, 2130969737, 2130969753};
    }
}
