package unnamed;

import android.os.Build;

/** The device's system facts (a library role): the API level it runs. */
public final class SystemInfo {
    private SystemInfo() {
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
