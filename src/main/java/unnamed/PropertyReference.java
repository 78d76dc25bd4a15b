package unnamed;

/**
 * The "scope" property of a screen class, named for error messages.
 */
public final class PropertyReference implements PropertyRef {
    public final Class<?> owner;

    public PropertyReference(Class<?> owner) {
        this.owner = owner;
    }

    @Override
    public String getName() {
        return "scope";
    }

    @Override
    public String toString() {
        return owner.getName() + ".scope";
    }
}
