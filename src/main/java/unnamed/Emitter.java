/*
 * Closeable output for numbered string, double and long fields, plus raw bytes and bare ints.
 */
package unnamed;

import java.io.Closeable;

public interface Emitter extends Closeable {
    void emitString(int fieldNumber, String value);

    void emitDouble(int fieldNumber, double value);

    void emitLong(int fieldNumber, long value);

    void emitBytes(byte[] data, int start);

    void emitInt(int value);
}
