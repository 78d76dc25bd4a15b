package unnamed;

/**
 * Binds a loaded price into the price views of paywall layout 7; kind tells which binder.
 */
public final class PriceViewBinder {
    public final Object binding;
    public final int kind;

    public PriceViewBinder(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }
}
