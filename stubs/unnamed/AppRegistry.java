package unnamed;

/**
 * Stand-in for the default Firebase app (Firebase is not to be had here): the components the app
 * asks it for, which is the Remote Config component only.
 */
public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    private final RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> component) {
        if (component == RemoteConfigProvider.class) {
            return remoteConfigProvider;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
