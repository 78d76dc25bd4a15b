/*
 * Caches the delegate's first result with double-checked locking so that later calls reuse it. The
 * cache fields are transient, so a deserialized copy starts empty and calls the delegate again.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;

/** Like {@link MemoizedSupplier}, for a delegate that is Serializable; it stays serializable. */
public final class SerializableMemoizedSupplier implements Supplier, Serializable {
    private final Supplier delegate;
    /**
     * Volatile and set after value is stored, so a thread that reads true here also sees the
     * stored value.
     */
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableMemoizedSupplier(Supplier delegate) {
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
                    return result;
                }
            }
        }
        return value;
    }
}
