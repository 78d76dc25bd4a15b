package unnamed;

import com.google.common.base.MoreObjects;

/** Guava's toStringHelper as the renamed code calls it: add takes the value, then the name. */
public final class ToStringHelper {
    private final MoreObjects.ToStringHelper helper;

    public ToStringHelper(Object self) {
        this.helper = MoreObjects.toStringHelper(self);
    }

    public ToStringHelper add(Object value, String name) {
        this.helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return this.helper.toString();
    }
}
