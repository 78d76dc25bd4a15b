package unnamed;

/** Provides a value, created when first asked for. */
public interface LazyProvider {
    Object get();
}
