/*
 * Declares a byte source that is both a ByteInput and a NIO ReadableByteChannel, adding buffered
 * reads, peeking, seeking, searching and line reading; only the two line readers declare the
 * checked EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteChannelSource extends ByteInput, ReadableByteChannel {
    int indexOf(ProtoList bytes);

    String readLine(long limit) throws EOFException;

    boolean request(long byteCount);

    long position();

    byte readByte();

    void seekTo(long pos);

    long readFrom(ByteBuffer2 source);

    ByteArrayBody peek(long byteCount);

    InputStream asInputStream();

    String readString(Charset charset);

    int readInt();

    short readShort();

    void skip(long byteCount);

    ByteBuffer2 buffer();

    String readUtf8Line() throws EOFException;
}
