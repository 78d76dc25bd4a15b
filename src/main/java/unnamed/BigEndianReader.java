/*
 * Adds a static reader for a big-endian 32-bit int to the cache record type. Its constructor
 * passes every argument unchanged to CacheRecord.
 */
package unnamed;

public final class BigEndianReader extends CacheRecord {
    public BigEndianReader(RecordMapper mapper, RecordSeeker seeker, long duration, long startTime, long endTime, long startPosition, long endPosition, int range) {
        super(mapper, seeker, duration, startTime, endTime, startPosition, endPosition, range);
    }

    public static int readInt(byte[] bytes, int offset) {
        // The byte at offset is the most significant: bytes 0x01, 0x02, 0x03, 0x04 give
        // 0x01020304. Masking each byte with 255 stops sign extension.
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }
}
