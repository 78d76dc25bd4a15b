package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The app's dependency container: a factory per type, and a scope per owner (an activity) in which
 * each type is created once.
 */
public final class CombinedContext {
    public final Map<Class<?>, Function1<DependencyScope, ?>> definitions = new ConcurrentHashMap<>();

    /** Defines how an instance of type is made; a later definition replaces an earlier one. */
    public <T> void define(Class<T> type, Function1<DependencyScope, ? extends T> factory) {
        definitions.put(type, factory);
    }

    public DependencyScope createScope(Object owner) {
        return new DependencyScope(this, owner);
    }
}
