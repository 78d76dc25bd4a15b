package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin.Lazy (lazy { ... }): computes its value once, on first use, from the supplier
 * it was given, and then keeps it. Backed by kotlin's synchronized lazy. It also serves as the
 * dependency container's single-instance slot (DeferredAction): value holds the instance once
 * create has made it.
 */
public final class LazyHolder<T> implements Lazy<T> {
    private final Lazy<T> lazy;
    /** The container's single instance; null until made. */
    public Object value;

    public LazyHolder(Function0<? extends T> supplier) {
        this.lazy = LazyKt.lazy(supplier);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    public T get() {
        return lazy.getValue();
    }

    /** Makes the container's single instance: the lazily made value (the arguments are unused). */
    public Object create(Object args) {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
