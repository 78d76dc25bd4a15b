package unnamed;

/** A supplier of one value on demand (Guava's Supplier role, memoized by AppUtils.memoize). */
public interface ValueSupplier {
    Object get();

    /** The supplied value, for callers that hand it on as a computed result. */
    default Object compute() {
        return get();
    }
}
