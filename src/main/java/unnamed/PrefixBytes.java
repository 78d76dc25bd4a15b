package unnamed;

import java.util.Arrays;

public final class PrefixBytes extends ByteHolder {

    public final byte[] data;

    public PrefixBytes(byte[] data) {
        // the base class only gets the first 25 bytes
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    /**
     * Returns the whole array passed in, not the 25-byte prefix held by the base.
     */
    @Override
    public final byte[] getBytes() {
        return data;
    }
}
