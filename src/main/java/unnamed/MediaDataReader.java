package unnamed;

import java.io.IOException;

/** media3's DataReader: reads up to length bytes into the buffer; -1 at the end of the data. */
public interface MediaDataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
