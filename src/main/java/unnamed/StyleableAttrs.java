/*
 * Holds a public constant array of thirteen attribute resource ids.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] ATTR_IDS = {16843071, 16843072, 2130968755, 2130968756, 2130968757, 2130968759, 2130968760,
            2130968761, 2130968924, 2130968925, 2130968927, 2130968928, 2130968930};
}
