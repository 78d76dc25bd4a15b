/*
 * Singleton supplier whose get always returns the one ConfigFlags object created with it, held in
 * an InstanceSupplier.
 */
package unnamed;

public final class ConfigFlagsSupplier implements DelegateSupplier {
    public static final ConfigFlagsSupplier INSTANCE = new ConfigFlagsSupplier();
    public final InstanceSupplier provider = new InstanceSupplier(new ConfigFlags());

    @Override
    public final Object get() {
        return (ConfigFlags) this.provider.instance;
    }
}
