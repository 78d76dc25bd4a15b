/*
 * Declares what a schema does for one message type: create, freeze, merge, compare, hash, check
 * initialization, size, parse from a reader or a byte range, and write.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void makeImmutable(Object obj);

    ProtoMessageBase newInstance();

    void mergeFields(Object obj, Object obj2);

    boolean equalsFields(ProtoMessageBase a, ProtoMessageBase b);

    boolean isInitialized(Object obj);

    int getSerializedSize(ProtoMessageBase protoMessageBase);

    void mergeFromReader(Object obj, MessageFieldReader reader) throws MessageReadException;

    void writeTo(Object message, Object writer) throws IOException;

    int hashFields(SchemaMessage message);

    /**
     * Reads only bytes from pos up to limit in buffer. Malformed input is reported as
     * InvalidMessageBytesException.
     */
    void mergeFromBytes(Object obj, byte[] buffer, int pos, int limit, ParseExtensionRegistry extensionRegistry) throws InvalidMessageBytesException;
}
