/*
 * A single shared provider builds one SharedValue in its constructor and wraps it in a
 * ValueHolder; get() returns the holder's value.
 */
package unnamed;

public final class SharedValueProvider implements DelegateSupplier {
    public static final SharedValueProvider INSTANCE = new SharedValueProvider();
    public final ValueHolder lazyValue;

    public SharedValueProvider() {
        SharedValue instance = new SharedValue();
        this.lazyValue = new ValueHolder(instance);
    }

    @Override
    public final Object get() {
        return (SharedValue) this.lazyValue.value;
    }
}
