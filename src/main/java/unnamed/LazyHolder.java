package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin.Lazy (lazy { ... }): computes its value once, on first use, from the supplier
 * it was given, and then keeps it. Backed by kotlin's synchronized lazy.
 */
public final class LazyHolder<T> implements Lazy<T> {
    private final Lazy<T> lazy;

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

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
