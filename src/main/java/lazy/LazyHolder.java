package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin.Lazy (lazy { ... }) as imported by the ads views: computes its value once, on
 * first use, from the given Kotlin function, and then keeps it.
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

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
