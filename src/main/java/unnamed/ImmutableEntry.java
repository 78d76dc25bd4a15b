/*
 * Holds a fixed key and value as a map entry, readable through the getters or the public final
 * fields; setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * Keeps both references as given, with no null check, so null keys and values are accepted.
     */
    public ImmutableEntry(Object object, Object value2) {
        super(0, false);
        this.key = object;
        this.value = value2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
