/*
 * Computes a value from the delegate once and caches it, using double-checked locking. After the
 * first successful get, the volatile delegate is replaced by the UNSET sentinel and every later
 * call returns the cached value without locking.
 */
package unnamed;

public final class MemoizingSupplier implements DelegateSupplier {
    public static final SentinelSupplier UNSET = new SentinelSupplier(3);
    public volatile DelegateSupplier delegate;
    /**
     * Not volatile. It is written before the volatile write of delegate, so a thread that reads
     * UNSET also sees this value.
     */
    public Object value;

    @Override
    public final Object get() {
        DelegateSupplier delegateSupplier = this.delegate;
        SentinelSupplier sentinelSupplier = UNSET;
        if (delegateSupplier != sentinelSupplier) {
            synchronized (this) {
                // The check is repeated under the lock so that two racing threads call the
                // delegate only once. If delegate.get throws, delegate is left unchanged and a
                // later call tries again.
                if (this.delegate != sentinelSupplier) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.delegate = sentinelSupplier;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == UNSET) {
            // Once the value is cached, the delegate's description is replaced by the cached
            // value.
            obj = "<supplier that returned " + this.value + ">";
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}
