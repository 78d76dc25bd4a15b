/*
 * Pairs a Class with an EntryHandler; both are fixed at construction.
 */
package unnamed;

public final class TypedHandler {
    public final EntryHandler handler;
    public final Class type;

    public TypedHandler(Class type, EntryHandler handler) {
        this.handler = handler;
        this.type = type;
    }
}
