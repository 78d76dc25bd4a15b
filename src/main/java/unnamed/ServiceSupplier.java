/*
 * Supplies one of three values on each get, chosen by mode, from two untyped arguments. Mode 0
 * runs the event holder's transformer over a store made from the holder and payload. Mode 1 makes
 * a context store tied to a name. Other modes build a data collection config for an app instance.
 * Its enabled flag comes from the app's own shared preferences first, then from the manifest
 * meta-data, and is true when neither has it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class ServiceSupplier implements ValueSupplier {
    public final int mode;
    public final Object arg1;
    public final Object arg2;

    /**
     * The types of arg1 and arg2 depend on mode: payload and holder for mode 0, context and name
     * for mode 1, and app instance and context otherwise.
     */
    public ServiceSupplier(Object arg1, int mode, Object arg2) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final Object get() {
        int mode = this.mode;
        Object second = this.arg2;
        Object first = this.arg1;
        switch (mode) {
            case 0: {
                EventPayload payload = (EventPayload) first;
                EventHolder holder = (EventHolder) second;
                return holder.transformer.transform(new MessagingStore(holder, payload));
            }
            case 1: {
                Context context = (Context) first;
                String name = (String) second;
                return new NamedContextStore(context, name);
            }
            default: {
                AppInstance app = (AppInstance) first;
                Context context = (Context) second;
                String name = app.getName();
                MarkerInterface marker = (MarkerInterface) app.container.getComponent(MarkerInterface.class);
                DataCollectionConfig config = new DataCollectionConfig();
                Context safeContext = ContextUtils.getSafeContext(context);
                // The preferences file name is a fixed prefix joined with the app name, so each
                // app instance keeps its own setting; mode 0 opens the file as private.
                SharedPreferences preferences = safeContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(name), 0);
                boolean enabled = true;
                // A stored preference wins over the manifest. A stored false gives false even when
                // the meta-data says true.
                if (preferences.contains("firebase_data_collection_default_enabled")) {
                    enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
                } else {
                    try {
                        PackageManager packageManager = safeContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, without which metaData
                            // would not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(safeContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }

                // enabled stays true when the meta-data lacks the key or the package lookup throws
                // NameNotFoundException.
                config.enabled = enabled;
                return config;
            }
        }
    }
}
