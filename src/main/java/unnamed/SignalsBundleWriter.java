/*
 * Copies app and device details captured at construction into a pair of signal bundles. A success
 * result gets all six values in its main bundle. A failure result gets only the app id and OS
 * version in its extra bundle.
 */
package unnamed;

import android.os.Bundle;

public final class SignalsBundleWriter implements ResultCallback2 {
    public final String appId;
    public final Integer versionCode;
    public final String sdkVersion;
    public final String osVersion;
    public final String locale;
    public final String packageName;

    public SignalsBundleWriter(String appId, Integer versionCode, String sdkVersion, String osVersion, String locale, String packageName) {
        this.appId = appId;
        this.versionCode = versionCode;
        this.sdkVersion = sdkVersion;
        this.osVersion = osVersion;
        this.locale = locale;
        this.packageName = packageName;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a SignalsBundles; any other type fails with ClassCastException.
        SignalsBundles signalsBundles = (SignalsBundles) obj;
        Bundle bundle = signalsBundles.mainBundle;
        BundleValues.putOptional("", this.appId, bundle);
        Integer num = this.versionCode;
        // The version code is boxed so it can be absent; a null skips the key instead of storing
        // zero.
        if (num != null) {
            bundle.putInt("", num.intValue());
        }
        BundleValues.putOptional("", this.sdkVersion, bundle);
        BundleValues.putOptional("", this.osVersion, bundle);
        BundleValues.putOptional("", this.locale, bundle);
        BundleValues.putOptional("ini_pn", this.packageName, bundle);
    }

    @Override
    public final void onFailure(Object obj) {
        SignalsBundles signalsBundles = (SignalsBundles) obj;
        Bundle bundle = signalsBundles.extraBundle;
        BundleValues.putOptional("", this.appId, bundle);
        BundleValues.putOptional("", this.osVersion, bundle);
    }
}
