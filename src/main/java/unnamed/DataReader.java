package unnamed;

import java.io.IOException;

/** Reads unsigned values and byte runs from a stream, and skips ahead in it. */
public interface DataReader {
    int readUInt16() throws IOException;

    short readUInt8() throws IOException;

    int read(byte[] buffer, int byteCount) throws IOException;

    long skip(long byteCount) throws IOException;
}
