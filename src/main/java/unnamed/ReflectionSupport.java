/*
 * Static reflection state: an API 27 or newer flag, computed once at class load, plus a method and
 * a flag that other code assigns.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionSupport {
    public static final boolean SDK_27_OR_NEWER;
    public static Method exemptionsMethod;
    public static boolean exemptionsEnabled;

    static {
        SDK_27_OR_NEWER = Build.VERSION.SDK_INT >= 27;
    }

}
