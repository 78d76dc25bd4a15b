/*
 * Exposes a ValueHolder's value through the ValueProvider interface.
 */
package unnamed;

public final class ProviderAdapter implements ValueProvider {

    public final ValueHolder owner;

    public ProviderAdapter(ValueHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Reads owner.value on each call, so later updates show; a null value passes the cast.
        return (HeldValue) this.owner.value;
    }

}
