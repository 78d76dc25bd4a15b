/*
 * Discards every byte written and only adds up in byteCount how many bytes arrived, so a caller
 * can measure output size without storing the data.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override // java.io.OutputStream
    public final void write(int i) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr) {
        this.byteCount += bArr.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // Offset or length outside the array is rejected; the i3 < 0 test catches int overflow
        // when offset plus length wraps negative.
        if (i < 0 || i > bArr.length || i2 < 0) {
            throw new IndexOutOfBoundsException();
        }
        int i3 = i + i2;
        if (i3 > bArr.length || i3 < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += i2;
    }
}
