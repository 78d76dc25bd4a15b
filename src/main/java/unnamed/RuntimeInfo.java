package unnamed;

import android.os.Build;

/** media3's Util.SDK_INT: the device's API level. */
public class RuntimeInfo {
    public static final int version = Build.VERSION.SDK_INT;
}
