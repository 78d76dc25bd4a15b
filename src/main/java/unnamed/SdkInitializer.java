package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public final class SdkInitializer implements Initializer {
    static {
        DefaultConfig settings = DefaultConfig.INSTANCE;
        Settings mobileAds = Settings.DEFAULT;
    }

    /** Starts the ads SDK; its stand-in completes at once and no ad ever fills. */
    public static void initialize(Context context) {
        MobileAds.initialize(context, null);
    }
}
