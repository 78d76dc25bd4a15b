/*
 * Declares the operations a schema supplies for one message type: creating, merging, comparing,
 * hashing, checking initialization, measuring size, reading from a stream or a byte range,
 * writing, and making a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2 {
    void makeImmutable(Object message);

    ProtoMessage2 newInstance();

    void mergeFields(Object target, Object source);

    boolean isEqual(ProtoMessage2 first, ProtoMessage2 second);

    int hashCodeOf(ProtoMessage2 message);

    boolean isInitialized(Object message);

    int getSerializedSize(ProtoMessage2 message);

    void mergeFromStream(Object message, InputReader reader, ExtensionLookup extensions);

    void writeTo(Object message, OutputWriter writer) throws IOException;

    void mergeFromBytes(Object message, byte[] data, int offset, int limit, ParseOptions options);
}
