/*
 * Reports a feature flag as available from API level 33; on API levels below 29 it also requires
 * the package's version name to start with a major number of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors the match at the start of the string, so only the leading run of digits is
        // read.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean supported = super.isEnabled();
        // Below Android 10 the package's leading major version must be at least 105
        if(supported && Build.VERSION.SDK_INT < 29) {
            int state = WebViewSupport.state;
            PackageInfo info = PackageInfoProvider.getPackageInfo();
            if(info == null) {
                return false;
            }
            Matcher matcher = this.versionPattern.matcher(info.versionName);
            // Example: versionName "104.0.1" yields 104 and returns false, while "105.2" returns
            // true. A name that does not start with a digit fails find() and returns false.
            return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return supported;
    }
}
