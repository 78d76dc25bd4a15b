/*
 * Adapts an ImageDecoderDelegate to decode images from either a ByteBuffer or an InputStream,
 * chosen by kind. Both forms end up as a byte-buffer image source. A stream is first read fully
 * into a buffer by StreamBuffers.readAll, so the whole encoded image is held in memory before
 * decoding. canDecode accepts every source of the expected type without inspecting it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamDecoder implements DataDecoder {
    // 0 decodes from a ByteBuffer, any other value from an InputStream.
    public final int kind;
    public final ImageDecoderDelegate delegate;

    public StreamDecoder(int kind) {
        this.kind = kind;
        // Both branches create the same kind of delegate, so kind only changes which source type
        // canDecode and decode cast to.
        switch (kind) {
            case 1:
                this.delegate = new ImageDecoderDelegate();
                return;
            default:
                this.delegate = new ImageDecoderDelegate();
                return;
        }
    }

    @Override
    public final boolean canDecode(Object source, DecodeOptions options) {
        switch (this.kind) {
            case 0:
                ByteBuffer byteBuffer = (ByteBuffer) source;
                return true;
            default:
                InputStream stream = (InputStream) source;
                return true;
        }
    }

    @Override
    public final DecodedResource decode(Object source, int sampleSize, int i, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                ByteBuffer data = (ByteBuffer) source;
                return this.delegate.decode(ImageSources.fromByteBuffer(data), sampleSize, i, options);
            default:
                InputStream is = (InputStream) source;
                return this.delegate.decode(ImageSources.fromByteBuffer(StreamBuffers.readAll(is)), sampleSize, i, options);
        }
    }
}
