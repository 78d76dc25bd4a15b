package unnamed;

public final class ViewModelFactory implements ModelFactory {

    public final ModelInitializer[] initializers;

    public ViewModelFactory(ModelInitializer... initializers) {
        this.initializers = initializers;
    }

    /**
     * Returns a new DefaultModel when any initializer's class equals modelClass. With no match, or
     * no initializers, it logs and returns null.
     */
    @Override
    public final Model create(Class modelClass, CreationParams extras) {
        DefaultModel initializer = null;
        ModelInitializer[] all = this.initializers;

        for(int index = 0; index < all.length; ++index) {
            ModelInitializer entry = all[index];
            if (entry.modelClass.equals(modelClass)) {
                initializer = new DefaultModel();
            }
        }

        if (initializer != null) {
            return initializer;
        } else {
            Logger.error("No initializer set for given class " + modelClass.getName());
            return null;
        }
    }
}
