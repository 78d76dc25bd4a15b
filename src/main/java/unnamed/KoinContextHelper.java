package unnamed;

import android.content.Context;

/**
 * Starting the app's dependency container (one per process) and handing it the Android context.
 */
public final class KoinContextHelper {
    private KoinContextHelper() {
    }

    /**
     * Publishes a new container, lets the declaration configure it, then creates its eager
     * instances. A second start is an error; the first container stays in use.
     */
    public static synchronized KoinStarter startKoin(ActionCallback declaration) {
        if (Globals.combinedContext != null) {
            throw new IllegalStateException("The dependency container is already started");
        }
        KoinStarter starter = new KoinStarter();
        Globals.combinedContext = starter.koin;
        declaration.onAction(starter);
        starter.createEagerInstances();
        return starter;
    }

    /** Defines the context in the starter's container, so that definitions can ask for it. */
    public static void androidContext(Context context, KoinStarter starter) {
        starter.koin.define(Context.class, scope -> context);
    }
}
