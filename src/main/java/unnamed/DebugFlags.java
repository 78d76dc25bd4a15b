/*
 * Holds two debug-logging feature flags, each created once at class load from a key string and the
 * value true.
 */
package unnamed;

public abstract class DebugFlags {
    public static final FeatureFlag DEBUG_LOGGING_ENABLE;
    public static final FeatureFlag DEBUG_LOGGING_INTERCEPT_WEB_VIEW;


    static {
        DEBUG_LOGGING_ENABLE = FeatureFlag.create("gads:debug_logging_feature:enable", true);
        DEBUG_LOGGING_INTERCEPT_WEB_VIEW = FeatureFlag.create("gads:debug_logging_feature:intercept_web_view", true);
    }
}
