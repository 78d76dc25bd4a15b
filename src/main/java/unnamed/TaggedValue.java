/*
 * Pairs a fixed value with metadata that is read from a MetadataSource at construction time and
 * held in a reassignable field.
 */
package unnamed;

public final class TaggedValue implements ValueHolder {
    public final Object value;
    public ValueMetadata metadata;

    public TaggedValue(Object obj, MetadataSource metadataSource) {
        this.value = obj;
        // The reference is read once, so a later reassignment of the source's metadata field does
        // not show up here.
        this.metadata = metadataSource.metadata;
    }

    @Override
    public final ValueMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
