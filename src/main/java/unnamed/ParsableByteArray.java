/*
 * Keeps a byte buffer with a read cursor: reset swaps in new data and rewinds, setPosition and
 * skipBytes move the cursor within 0..limit, and readInt consumes four bytes.
 */
package unnamed;

/** media3's ParsableByteArray: a byte array read from a position up to a limit, big-endian. */
public class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void skipBytes(int count) {
        setPosition(this.position + count);
    }

    /**
     * Callers need bytesLeft() of at least 4. Each byte is masked with 255 so sign bits don't
     * spill, so bytes 00 00 01 02 give 258.
     */
    public int readInt() {
        byte[] d = this.data;
        int p = this.position;
        this.position = p + 4;
        return (d[p] & 255) << 24 | (d[p + 1] & 255) << 16 | (d[p + 2] & 255) << 8 | (d[p + 3] & 255);
    }
}
