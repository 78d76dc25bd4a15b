package unnamed;

/** A supplier of one value on demand (Guava's Supplier role, memoized by AppUtils.memoize). */
public interface ValueSupplier {
    Object get();
}
