package unnamed;

public final class SdkInitializer implements Initializer {
    static {
        DefaultConfig settings = DefaultConfig.INSTANCE;
        Settings mobileAds = Settings.DEFAULT;
    }
}
