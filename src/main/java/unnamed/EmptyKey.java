/*
 * A stateless key: every EmptyKey equals every other and all share the fixed hash 29791. Loading
 * the class also calls ValueRegistry.register with 1, 2 and 3.
 */
package unnamed;

public final class EmptyKey {
    public static final EmptyKey INSTANCE;

    @Override
    public final boolean equals(Object o) {
        return o instanceof EmptyKey;
    }

    static {
        INSTANCE = new EmptyKey();
        ValueRegistry.register(1);
        ValueRegistry.register(2);
        ValueRegistry.register(3);
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
