/*
 * Collects written bytes into a list of chunks and hands them out as a ByteString. Writes fill the
 * current buffer. When it is full, flushFullBuffer moves it into buffers and allocates a larger
 * one, and toByteString seals the partly filled tail. flushedSize counts the bytes already moved
 * into buffers and position counts the bytes used in buffer, so their sum is the total written.
 * All writes and toByteString are synchronized on the stream.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteStringOutputStream extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] buffer;
    public final ArrayList<ByteChunk> buffers;
    public int flushedSize;
    public int position;

    /**
     * A completely full buffer is handed over without copying and replaced by EMPTY_BYTES, so the
     * next write goes through flushFullBuffer. A partial buffer is copied to its used length.
     * Nothing is added when position is zero.
     */
    public final synchronized ByteString toByteString() {
        if (this.position >= this.buffer.length) {
            this.buffers.add(new ByteChunk(this.buffer));
            this.buffer = EMPTY_BYTES;
        } else if (this.position > 0) {
            this.buffers.add(new ByteChunk(Arrays.copyOf(this.buffer, this.position)));
        }
        this.flushedSize += this.position;
        this.position = 0;
        return ByteString.z(this.buffers);
    }

    public final void flushFullBuffer(int minSize) {
        ArrayList<ByteChunk> chunks = this.buffers;
        byte[] full = this.buffer;
        ByteChunk chunk = new ByteChunk(full);
        chunks.add(chunk);
        this.flushedSize += this.buffer.length;
        // The new size is the largest of 128, the bytes still needed and half of everything
        // flushed so far. For example, after 1024 flushed bytes with minSize 10, the new buffer
        // holds 512.
        this.buffer = new byte[Math.max(128, Math.max(minSize, this.flushedSize >>> 1))];
        this.position = 0;
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        synchronized (this) {
            size = this.flushedSize + this.position;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, Integer.valueOf(size));
    }

    @Override
    public final synchronized void write(byte[] data, int offset, int length) {
        byte[] current = this.buffer;
        int remaining = current.length - this.position;
        // When the data does not fit, the rest of the current buffer is filled first. The
        // remainder goes into a fresh buffer sized to hold at least that remainder, so one write
        // needs at most one flush.
        if (length <= remaining) {
            System.arraycopy(data, offset, current, this.position, length);
            this.position += length;
        } else {
            System.arraycopy(data, offset, current, this.position, remaining);
            int offset2 = offset + remaining;
            int minSize = length - remaining;
            flushFullBuffer(minSize);
            System.arraycopy(data, offset2, this.buffer, 0, minSize);
            this.position = minSize;
        }
    }

    @Override
    public final synchronized void write(int b) {
        // The buffer is flushed only when it is exactly full. Asking for 1 byte lets the growth
        // rule in flushFullBuffer pick the size.
        if (this.position == this.buffer.length) {
            flushFullBuffer(1);
        }
        byte[] current = this.buffer;
        int index = this.position;
        current[index] = (byte) b;
        this.position = index + 1;
    }

    public ByteStringOutputStream() {
        ArrayList<ByteChunk> chunks = new ArrayList<>();
        this.buffers = chunks;
        this.buffer = new byte[128];
    }
}
