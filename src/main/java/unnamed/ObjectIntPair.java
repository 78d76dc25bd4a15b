/*
 * Immutable holder pairing any object with an int, both fixed at construction.
 */
package unnamed;

public final class ObjectIntPair extends BaseHolder {
    public final Object value;
    public final int index;

    public ObjectIntPair(Object obj, int i) {
        this.value = obj;
        this.index = i;
    }
}
