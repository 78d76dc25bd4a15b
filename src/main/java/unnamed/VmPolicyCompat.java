/*
 * Passes the StrictMode VM policy builder to VmPolicyUtils.configure and returns that call's
 * result.
 */
package unnamed;

import android.os.StrictMode;

public abstract class VmPolicyCompat {
    public static StrictMode.VmPolicy.Builder applyCompat(StrictMode.VmPolicy.Builder builder) {
        return VmPolicyUtils.configure(builder);
    }
}
