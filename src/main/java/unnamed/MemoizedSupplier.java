package unnamed;

import com.google.common.base.Supplier;

/**
 * Asks its delegate once, on the first {@link #get()}, and returns that value from then on. The
 * delegate is dropped after that first call.
 */
public final class MemoizedSupplier implements Supplier {
    private volatile Supplier delegate;
    private volatile boolean initialized;
    private Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = delegate.get();
                    value = result;
                    initialized = true;
                    delegate = null;
                    return result;
                }
            }
        }
        return value;
    }
}
