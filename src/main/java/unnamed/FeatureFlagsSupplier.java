/*
 * Singleton supplier whose get returns the FeatureFlags object made once at construction and held
 * by an InstanceSupplier, so every call yields the same object.
 */
package unnamed;

public final class FeatureFlagsSupplier implements DelegateSupplier {
    public static final FeatureFlagsSupplier INSTANCE = new FeatureFlagsSupplier();
    public final InstanceSupplier provider;

    public FeatureFlagsSupplier() {
        this.provider = new InstanceSupplier(new FeatureFlags());
    }

    @Override
    public final Object get() {
        return (FeatureFlags) this.provider.instance;
    }
}
