/*
 * Singleton context element that is its own key. get returns itself only for its own key, and
 * minusKey gives EmptyContext.INSTANCE for its own key and itself for any other key. fold applies
 * the combiner once, with the initial value and this element.
 */
package unnamed;

public final class NoopContextElement implements ContextElement, ContextKey {
    public static final NoopContextElement INSTANCE = new NoopContextElement();

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return TypefaceCreator.plus(this, context);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // A null key reaches key.getClass(), which throws NullPointerException, so null keys are
        // rejected rather than treated as unequal.
        if (key == null) {
            key.getClass();
        }
        if (!ImageLoader.areEqual(this, key)) {
            return null;
        }
        return this;
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        // The same null rejection as in get.
        if (key == null) {
            key.getClass();
        }
        return ImageLoader.areEqual(this, key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final Object fold(Object obj, Combiner operation) {
        return operation.apply(obj, this);
    }
}
