/*
 * Collects non-null elements and builds an immutable set, returning the shared empty set for none,
 * a SingletonSet for one, and ImmutableSet.create otherwise.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableSetBuilder extends BitrateEstimateConsumer {
    @Override
    public final BitrateEstimateConsumer add(Object obj) {
        Objects.requireNonNull(obj);
        addElement(obj);
        return this;
    }

    public final ImmutableSet build() {
        int size = this.size;
        if (size == 0) {
            int initFlag = ImmutableSet.INIT_FLAG;
            return EmptySetHolder.EMPTY;
        }
        Object[] items = this.elements;
        if (size == 1) {
            Object obj = items[0];
            Objects.requireNonNull(obj);
            int initFlag = ImmutableSet.INIT_FLAG;
            return new SingletonSet(obj);
        }
        ImmutableSet set = ImmutableSet.create(size, items);
        // Only this path marks the builder as built and stores the resulting set's size.
        this.size = set.size();
        this.built = true;
        return set;
    }
}
