/*
 * Extends ByteOutput with one extra operation that writes a 64-bit long.
 */
package unnamed;

public interface ByteSink extends ByteOutput {
    void writeLong(long value);
}
