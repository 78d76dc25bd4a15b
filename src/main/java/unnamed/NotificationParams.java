package unnamed;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The notification fields of a received message, read from its data bundle. A key is looked up
 * under its "gcm.n." name and under the older "gcm.notification." name.
 */
public final class NotificationParams {
    public final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    private static String oldKey(String key) {
        return key.startsWith("gcm.n.") ? "gcm.notification." + key.substring(6) : key;
    }

    public String getString(String key) {
        String value = data.getString(key);
        return value != null ? value : data.getString(oldKey(key));
    }

    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    /** The arguments stored as a JSON array, or null when absent or malformed. */
    public Object[] getLocalizationArgs(String key) {
        String json = getString(key + "_loc_args");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            Object[] args = new String[array.length()];
            for (int i = 0; i < args.length; i++) {
                args[i] = array.optString(i);
            }
            return args;
        } catch (JSONException e) {
            return null;
        }
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** The vibration pattern in milliseconds, or null when absent or malformed. */
    public long[] getVibrateTimings() {
        String json = getString("gcm.n.vibrate_timings");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            if (array.length() <= 1) {
                return null;
            }
            long[] timings = new long[array.length()];
            for (int i = 0; i < timings.length; i++) {
                timings[i] = array.optLong(i);
            }
            return timings;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The light color and on/off durations, or null when absent or malformed. */
    public int[] getLightSettings() {
        String json = getString("gcm.n.light_settings");
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            if (array.length() != 3) {
                return null;
            }
            return new int[]{android.graphics.Color.parseColor(array.optString(0)), array.optInt(1), array.optInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public Long getTimestamp() {
        String value = getString("gcm.n.event_time");
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
