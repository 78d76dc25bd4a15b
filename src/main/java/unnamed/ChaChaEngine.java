/*
 * Abstract base combining a keystream block builder with many abstract typed readers and
 * random-value getters left to subclasses. keyStreamBlock is the concrete pipeline: the subclass's
 * processBlock turns key and counter into a 16-word state, a clone of it goes through
 * ChaChaUtil.applyRounds, the clone is added back word by word, and the sum is packed into 64
 * bytes. The static ZigZag helpers and createReader stand alone and use no instance state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

public abstract class ChaChaEngine {

    public int position;
    public Object cache;

    // ZigZag decoding of a signed 32-bit value
    public static int decodeZigZag(final int val) {
        // Example: 4 gives 2, 3 gives 1 ^ -1 = -2, and 1 gives -1.
        return val >>> 1 ^ -(val & 1);
    }

    // ZigZag decoding of a signed 64-bit value
    public static long decodeZigZag64(final long val) {
        // Same mapping on longs; the unsigned shift keeps the sign bit from spreading, so 3L gives
        // -2L.
        return val >>> 1 ^ -(val & 1);
    }

    public static ArrayReader createReader(byte[] buf, int offset, int length) {
        ArrayReader reader = new ArrayReader(buf, offset, length);
        try {
            // An InvalidDataException from this first read is rethrown as an unchecked
            // IllegalArgumentException, so callers need no checked handling.
            reader.readVarInt(length);
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
        return reader;
    }

    public abstract String getAlgorithmName();
    public abstract void reset();
    public abstract void setCounter(final int parameter);
    public abstract boolean isClosed();
    public abstract double nextDouble();
    public abstract int nextInt();
    public abstract int nextLong();
    public abstract float nextFloat();
    public abstract int[] processBlock(final int[] key, final int counter);
    public abstract boolean isSeekable();

    public ByteBuffer keyStreamBlock(final byte[] key, final int counter) {
        final int[] k = ChaChaUtil.toIntArray(key);
        int[] outputBlock = processBlock(k, counter);
        // The array from processBlock stays as the base state while the rounds run on a clone, so
        // both are available for the addition; processBlock must return at least 16 ints or the
        // loop below overruns.
        int[] stateCopy = outputBlock.clone();
        ChaChaUtil.applyRounds(stateCopy);

        // Add the permuted copy back onto the initial state
        for (int i = 0; i < 16; ++i) {
            // Int addition wraps modulo 2^32 on overflow instead of failing.
            outputBlock[i] += stateCopy[i];
        }

        final ByteBuffer buf = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        IntBuffer b = buf.asIntBuffer();
        // Sixteen words of 4 bytes fill the 64-byte buffer exactly in little-endian order; the int
        // view keeps its own position, so the returned buffer is still at position 0 with limit
        // 64.
        b.put(outputBlock, 0, 16);
        return buf;
    }

    public abstract int readVarInt(final int pos);
    public abstract int readByteValue();
    public abstract int readShortValue();
    public abstract int readIntValue();
    public abstract int readBoolValue();
    public abstract int readCharValue();
    public abstract int readFloatBits();
    public abstract int readDoubleBits();
    public abstract long readLongValue();
    public abstract long readUnsignedLong();
    public abstract long readTag();
    public abstract long readLength();
    public abstract long readPosition();
    public abstract ByteSequence getReader();
    public abstract String getName();
}
