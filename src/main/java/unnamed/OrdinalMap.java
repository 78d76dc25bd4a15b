/*
 * Maps each MapBuilder value's ordinal to a case number from 1 to 7 for switch dispatch; any
 * ordinal left unset keeps 0.
 */
package unnamed;

// Switch map over the ordinals of MapBuilder's values.
public abstract class OrdinalMap {
    public static final int[] ordinalMap;

    static {
        // Sized by a clone of the values array. Each store is guarded on its own, so one failed
        // entry stays 0 while the others are still set; for example, ordinal 3 maps to case 1.
        ordinalMap = new int[MapBuilder.values.clone().length];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
