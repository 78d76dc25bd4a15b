/*
 * Adapts a plain Comparator to BaseOrdering. compare, equals, hashCode and toString all delegate
 * to the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends BaseOrdering implements Serializable {
    public final Comparator comparator;

    public ComparatorWrapper(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof ComparatorWrapper) {
            ComparatorWrapper other1 = (ComparatorWrapper) other;
            // Two wrappers are equal exactly when their comparators are equal, which stays
            // consistent with hashCode because both are taken from the comparator.
            return this.comparator.equals(other1.comparator);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
