package unnamed;

import android.os.Build;

/** The device's Android API level. */
public final class DeviceInfo {

    public static final int sdkVersion = Build.VERSION.SDK_INT;
    public static final int sdkLevel = sdkVersion;

    private DeviceInfo() {
    }
}
