/*
 * Binds one named string field to its owner. onRead stores the string read from the reader
 * together with value, and onWrite writes value under fieldName into the target.
 */
package unnamed;

public final class StringFieldBinding extends FieldBinding {
    public final String fieldName;
    public final String value;
    public final FieldOwner owner;

    @Override
    public final void onRead(RecordReader reader) {
        this.owner.storeString(FieldOwner.readString(reader), this.value);
    }

    @Override
    public final void onWrite(Object target) {
        // The target must be a MessageHolder, or the cast throws ClassCastException.
        this.owner.writeField((MessageHolder) target, this.fieldName, this.value);
    }

    public StringFieldBinding(FieldOwner owner, String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
        this.owner = owner;
    }
}
