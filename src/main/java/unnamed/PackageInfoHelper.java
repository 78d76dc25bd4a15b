/*
 * Reads an installed package's display label through the wrapped context's package manager; get
 * just builds a new helper.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads package information through the context's package manager. */
public final class PackageInfoHelper {
    public final Context context;

    public PackageInfoHelper(Context context) {
        this.context = context;
    }

    public static PackageInfoHelper get(Context context) {
        return new PackageInfoHelper(context);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // An unknown package name makes getApplicationInfo throw NameNotFoundException.
        return packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
    }
}
