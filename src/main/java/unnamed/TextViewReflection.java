package unnamed;

import android.util.Log;
import android.widget.TextView;

import java.lang.reflect.Method;

/** Calls TextView methods by reflection (a library role), with a fallback when the call fails. */
public final class TextViewReflection {
    private TextViewReflection() {
    }

    public static Object invokeWithDefault(Object target, Object defaultValue, String methodName) {
        try {
            Method method = TextView.class.getDeclaredMethod(methodName);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (Exception e) {
            Log.w("ACTVAutoSizeHelper", "Failed to invoke TextView#" + methodName + "() method", e);
            return defaultValue;
        }
    }
}
