/*
 * add appends one element and returns the builder for chaining; build sets built and makes a list
 * from the element count and array.
 */
package unnamed;

public final class ChainedBuilder extends BaseCollectionBuilder {

    public ChainedBuilder() {
        super();
    }

    @Override
    public final BaseCollectionBuilder add(Object object) {
        append(object);
        return this;
    }

    public final ArrayBackedList build() {
        built = true;
        Object[] elements = this.elements;
        return ListFactory.fromArray(size, elements);
    }
}
