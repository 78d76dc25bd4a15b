/*
 * Defines typed flags that can be read from a JSONObject or SharedPreferences, with getValue() as
 * the fallback. storageType picks the typed getter, and getValue() picks override or default by
 * AdFlagRegistry.instance.mode.overridesEnabled. So AdFlagRegistry.instance must exist before any
 * flag is constructed or read.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * A keyed flag holding a default and an override value. Every instance adds itself to
 * AdFlagRegistry.instance.registry.allFlags when constructed.
 */
public final class FlagValue {
    public final Object defaultValue;
    public final String key;
    public final Object overrideValue;
    /**
     * Selects the reader branch: 0 boolean, 1 int, 2 long, 3 float, any other value string. It is
     * not final and is set after the base constructor, so the four-argument constructor leaves it
     * at 0.
     */
    public int storageType;
    public final int type;

    /**
     * Makes a string flag (storageType 4) with str2 as default and str3 as override.
     */
    public FlagValue(String str, String str2, String str3) {
        this(1, str, str2, str3);
        storageType = 4;
    }

    public static FlagValue intFlag(String str, int defaultValue, int overrideValue) {
        return new FlagValue(1, str, Integer.valueOf(defaultValue), Integer.valueOf(overrideValue), 1);
    }

    /** A boolean flag whose default and override are the same value. */
    public static FlagValue booleanFlag(String str, boolean value) {
        return new FlagValue(1, str, Boolean.valueOf(value), Boolean.valueOf(value), 0);
    }

    /**
     * The key comes last here, unlike the int and boolean factories.
     */
    public static FlagValue longFlag(long defaultValue, long overrideValue, String str) {
        return new FlagValue(1, str, Long.valueOf(defaultValue), Long.valueOf(overrideValue), 2);
    }

    public static void registerDefaults() {
        // Also listed in AdFlagRegistry.instance.registry.defaultFlags. Its null values make string
        // reads fall back to null.
        FlagValue flag = new FlagValue(1, "gads:sdk_core_constants:experiment_id", null, null, 4);
        AdFlagRegistry.instance.registry.defaultFlags.add(flag);
    }

    public final Object readFromJson(JSONObject jSONObject) {
        int i = this.storageType;
        String key = this.key;
        switch (i) {
            case 0:
                // The cast must match storageType; for example, storageType 1 with a Boolean value
                // throws ClassCastException.
                return jSONObject.optBoolean(key, ((Boolean) getValue()).booleanValue());
            case 1:
                return jSONObject.optInt(key, ((Integer) getValue()).intValue());
            case 2:
                return jSONObject.optLong(key, ((Long) getValue()).longValue());
            case 3:
                // The float fallback widens to double for optDouble, and the result is narrowed
                // back to float.
                return (float) jSONObject.optDouble(key, ((Float) getValue()).floatValue());
            default:
                return jSONObject.optString(key, (String) getValue());
        }
    }

    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        int i = this.storageType;
        String key = this.key;
        switch (i) {
            case 0:
                // For storageTypes 0 to 3, a null value from getValue() throws
                // NullPointerException when it is unboxed for the getter's default.
                return sharedPreferences.getBoolean(key, ((Boolean) getValue()));
            case 1:
                return sharedPreferences.getInt(key, ((Integer) getValue()));
            case 2:
                return sharedPreferences.getLong(key, ((Long) getValue()));
            case 3:
                return sharedPreferences.getFloat(key, (Float) getValue());
            default:
                return sharedPreferences.getString(key, (String) getValue());
        }
    }

    public FlagValue(int i, String str, Object obj, Object obj2) {
        this.type = i;
        this.key = str;
        this.defaultValue = obj;
        this.overrideValue = obj2;
        // Registration happens in the base constructor, so each factory and constructor path adds
        // the new flag.
        AdFlagRegistry.instance.registry.allFlags.add(this);
    }

    public FlagValue(int i, String str, Object obj, Object obj2, int i2) {
        this(i, str, obj, obj2);
        this.storageType = i2;
    }

    /**
     * Returns the override while AdFlagRegistry.instance.mode.overridesEnabled is set, otherwise
     * the default.
     */
    public final Object getValue() {
        Object obj;
        boolean useOverride = AdFlagRegistry.instance.mode.overridesEnabled;
        if (useOverride) {
            obj = this.overrideValue;
        } else {
            obj = this.defaultValue;
        }
        return obj;
    }
}
