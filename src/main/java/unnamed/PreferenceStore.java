package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A held object and its role (kind): the ads SDK's shared preference flags (23, over a Context;
 * one instance, {@link #shared}), or a paywall purchase callback (8, over its view and presenter).
 */
public final class PreferenceStore {
    public static PreferenceStore shared;
    public final Object target;
    public final int kind;
    public final Object extra;

    public PreferenceStore(Object target, int kind) {
        this(target, kind, null);
    }

    public PreferenceStore(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    private SharedPreferences prefs() {
        return ((Context) this.target).getSharedPreferences("admob", Context.MODE_PRIVATE);
    }

    public void putFlag(boolean value, String key) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
