/*
 * Switches a component of the calling package on or off through PackageManager, but only when its
 * current state differs from the requested one. The outcome is reported as Logger2 debug messages.
 * Any exception from the lookup or the change is caught and logged, not thrown.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class PackageManagerHelper {
    public static final String TAG = Logger2.tagWithPrefix("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> clazz, boolean enabled) {
        int newState;
        Logger2 errorLogger;
        Logger2 logger;
        String state;
        StringBuilder message;
        String tag = TAG;
        try {
            String className = clazz.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, className));
            // Only state 1, COMPONENT_ENABLED_STATE_ENABLED, counts as enabled. Both DEFAULT (0)
            // and DISABLED count as off, so enabling a component in the default state still writes
            // a new state.
            if (enabled != (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, clazz.getName());
                if (enabled) {
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is
                    // COMPONENT_ENABLED_STATE_DISABLED.
                    newState = 1;
                } else {
                    newState = 2;
                }
                // Flag 1 is DONT_KILL_APP, so changing the state does not kill the app.
                packageManager.setComponentEnabledSetting(componentName, newState, 1);
                logger = Logger2.get();
                message = new StringBuilder();
                message.append(clazz.getName());
                message.append(" ");
                if (enabled) {
                    state = "enabled";
                } else {
                    state = "disabled";
                }
                message.append(state);
                logger.debug(tag, message.toString());
                return;
            }
            // The current state already matches the request, so nothing is written.
            Logger2 skipLogger = Logger2.get();
            skipLogger.debug(tag, "Skipping component enablement for " + clazz.getName());
        } catch (Exception e) {
            errorLogger = Logger2.get();
            StringBuilder errorMessage = new StringBuilder(clazz.getName());
            errorMessage.append("could not be ");
            if (enabled) {
                state = "enabled";
            } else {
                state = "disabled";
            }
            errorMessage.append(state);
            // Only logged when the minimum level allows debug output
            if (errorLogger.level <= 3) {
                Log.d(tag, errorMessage.toString(), e);
            }
        }
    }
}
