package unnamed;

import java.io.IOException;

/**
 * Per-type operations on messages: create, merge, compare, hash, size, parse and freeze.
 */
public interface MessageSchema {
    void makeImmutable(Object obj);

    ProtoMessageBase newInstance();

    void mergeFields(Object obj, Object obj2);

    boolean equalsFields(ProtoMessageBase a, ProtoMessageBase b);

    boolean isInitialized(Object obj);

    int getSerializedSize(ProtoMessageBase protoMessageBase);

    void mergeFromReader(Object obj, po4 reader) throws a40;

    void writeTo(Object message, Object writer) throws IOException;

    int hashFields(tr4 message);

    /**
     * Parses buffer from pos up to limit into obj.
     */
    void mergeFromBytes(Object obj, byte[] buffer, int pos, int limit, it4 extensionRegistry) throws ya5;
}
