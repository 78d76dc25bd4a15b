/*
 * Decodes characters from a byte source. Its charset is settled by CharsetDetector, given the
 * configured charset, only when read is first called, and later reads go to the InputStreamReader
 * made then.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

/**
 * Reader that determines its charset on the first read.
 */
public final class LazyCharsetReader extends Reader {

    public final ByteChannelSource source;

    public final Charset charset;

    public boolean closed;

    /**
     * Null until the first read; close uses it to choose what to close.
     */
    public InputStreamReader delegate;

    public LazyCharsetReader(ByteChannelSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public final void close() throws IOException {
        this.closed = true;
        if (this.delegate != null) {
            this.delegate.close();
        } else {
            this.source.close();
        }
    }

    @Override
    public final int read(char[] cbuf, int off, int len) throws IOException {
        if (!this.closed) {
            if (this.delegate == null) {
                Charset charsetToUse = CharsetDetector.detect(this.source,
                        this.charset);
                this.delegate = new InputStreamReader(this.source.asInputStream(), charsetToUse);
            }
            return this.delegate.read(cbuf, off, len);
        }
        // After close, reads log an error and return 0 without touching the source.
        Logger.error("Stream closed");
        return 0;
    }
}
