/*
 * Each step either hands a timed action to measureMillis and logs the elapsed milliseconds, when
 * the logger accepts that level, or calls the container directly.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts a CombinedContext (the dependency container) and loads modules into it, optionally timing each step through the
 * container's logger.
 */
public final class KoinStarter {
    public final CombinedContext koin = new CombinedContext();
    /**
     * This is always true after construction and is passed to the container's loadModules as the
     * override flag.
     */
    public final boolean allowOverride;

    public KoinStarter() {
        allowOverride = true;
    }

    public final void createEagerInstances() {
        CombinedContext.Logger formatHandler = koin.logger;
        formatHandler.getClass();
        // This is sent before the shouldLog(1) check, so it is emitted whichever branch runs.
        formatHandler.logMessage(2, "create eager instances ...");
        if (formatHandler.shouldLog(1)) {
            double time = CombinedContext.measureMillis(new ProviderLambda(koin, 1));
            String msg = "eager instances created in " + time + " ms";
            formatHandler.logMessage(1, msg);
        } else {
            this.koin.instanceRegistry.createAllEagerInstances();
        }
    }

    public final void loadModules(List list) {
        // A null list fails fast with NullPointerException.
        list.getClass();

        CombinedContext k = this.koin;

        CombinedContext.Logger formatHandler = k.logger;
        if (formatHandler.shouldLog(2)) {
            double duration = CombinedContext.measureMillis(new DeferredAction(this, 2, list));
            // This counts every entry in the registry's instance map, not only those from this
            // list.
            int size = ((ConcurrentHashMap) k.instanceRegistry.instances).size();
            String formatted = "loaded " + size + " definitions - " + duration + " ms";
            formatHandler.getClass();
            formatHandler.logMessage(2, formatted);
        } else {
            k.loadModules(list, allowOverride);
        }
    }
}
