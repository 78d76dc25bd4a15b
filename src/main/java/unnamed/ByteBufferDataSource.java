/*
 * Serves random-access reads from one in-memory ByteBuffer, indexing from zero up to its limit and
 * never moving the buffer's own position.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/** A media source over bytes held in memory, for MediaExtractor and MediaMetadataRetriever. */
public final class ByteBufferDataSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] target, int offset, int size) {
        int limit = this.buffer.limit();
        // At or past the limit, -1 signals end of data.
        if (position >= limit) {
            return -1;
        }
        // Clamps to what remains: limit 100, position 90, size 32 reads 10.
        int count = (int) Math.min(size, limit - position);
        ByteBuffer view = this.buffer.duplicate();
        view.position((int) position);
        view.get(target, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return this.buffer.limit();
    }

    @Override
    public void close() {
    }
}
