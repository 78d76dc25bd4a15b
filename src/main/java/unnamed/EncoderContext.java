/*
 * Single-use context that writes one value for the current field through its owning ProtoWriter
 * and throws EncodingException on a second encode. Callers set the public fieldDescriptor and
 * inlined fields before encoding. To reuse the object, hasValue has to be set back to false.
 */
package unnamed;

import java.io.IOException;

public final class EncoderContext implements ValueEncodingContext {
    public boolean hasValue = false;
    public boolean inlined = false;
    public final ProtoWriter owner;
    public EncodedField fieldDescriptor;

    public EncoderContext(ProtoWriter owner) {
        this.owner = owner;
    }

    @Override
    public final ValueEncodingContext encodeString(String str) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the write, so a write that throws still counts as the one value.
        hasValue = true;
        owner.writeObject(fieldDescriptor, str, inlined);
        return this;
    }

    @Override
    public final ValueEncodingContext encodeBoolean(boolean value) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        hasValue = true;
        // Booleans go out as integers, 1 for true and 0 for false.
        owner.writeInt(fieldDescriptor, value ? 1 : 0, inlined);
        return this;
    }
}
