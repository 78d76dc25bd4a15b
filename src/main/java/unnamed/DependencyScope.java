package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The instances one owner (an activity) gets from the container: each defined type is made on
 * first request and kept until the scope is closed with its owner.
 */
public final class DependencyScope {
    public final CombinedContext container;
    public final Object owner;
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private boolean closed;

    public DependencyScope(CombinedContext container, Object owner) {
        this.container = container;
        this.owner = owner;
    }

    public boolean isDefined(Class<?> type) {
        return container.instanceRegistry.instances.containsKey(type);
    }

    /** The scope's instance of type; throws when the type is not defined or the scope is closed. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (closed) {
            throw new IllegalStateException("Scope of " + owner + " is closed");
        }
        Object instance = instances.get(type);
        if (instance == null) {
            Function1<DependencyScope, ?> factory = container.instanceRegistry.instances.get(type);
            if (factory == null) {
                throw new IllegalStateException("No definition for " + type.getName());
            }
            instance = factory.invoke(this);
            instances.put(type, instance);
        }
        return (T) instance;
    }

    public synchronized void close() {
        closed = true;
        instances.clear();
    }
}
