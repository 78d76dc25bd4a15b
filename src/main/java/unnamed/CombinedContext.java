package unnamed;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's dependency container: a factory per type (loaded from modules, each module a map of
 * type to factory), and a scope per owner (an activity) in which each type is created once.
 */
public final class CombinedContext {
    public final Logger logger = new Logger(Logger.NONE);
    public final Registry instanceRegistry = new Registry();

    /** Defines how an instance of type is made; a later definition replaces an earlier one. */
    public <T> void define(Class<T> type, Function1<DependencyScope, ? extends T> factory) {
        instanceRegistry.instances.put(type, factory);
    }

    /**
     * Adds the definitions of each module. Without allowOverride, a type that is already defined
     * is an error.
     */
    public void loadModules(List<Map<Class<?>, Function1<DependencyScope, ?>>> modules, boolean allowOverride) {
        for (Map<Class<?>, Function1<DependencyScope, ?>> module : modules) {
            for (Map.Entry<Class<?>, Function1<DependencyScope, ?>> definition : module.entrySet()) {
                if (!allowOverride && instanceRegistry.instances.containsKey(definition.getKey())) {
                    throw new IllegalStateException("Already defined: " + definition.getKey().getName());
                }
                instanceRegistry.instances.put(definition.getKey(), definition.getValue());
            }
        }
    }

    public DependencyScope createScope(Object owner) {
        return new DependencyScope(this, owner);
    }

    /** Runs code and returns how long it took, in milliseconds. */
    public static double measureMillis(Function0<?> code) {
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }

    /** The definitions, by type. */
    public static final class Registry {
        public final Map<Class<?>, Function1<DependencyScope, ?>> instances = new ConcurrentHashMap<>();

        /**
         * Creates the instances defined to be made at start. The app's definitions are all made on
         * first request inside a scope, so none is made here.
         */
        public void createAllEagerInstances() {
        }
    }

    /** The container's log, by level (0 debug, 1 info, 2 warning, 3 error, 4 none). */
    public static final class Logger {
        public static final int NONE = 4;
        public final int level;

        public Logger(int level) {
            this.level = level;
        }

        public boolean shouldLog(int logLevel) {
            return level <= logLevel;
        }

        public void logMessage(int logLevel, String message) {
            if (shouldLog(logLevel)) {
                Log.println(Log.DEBUG + logLevel, "DependencyContainer", message);
            }
        }
    }
}
