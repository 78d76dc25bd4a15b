/*
 * Holds a message's default instance, an encoded info string and its object table. The constructor
 * decodes a leading integer from info into flags, and getFieldKind maps bits of flags to 1, 2 or
 * 3.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public RawMessageInfo2(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // info must be non-empty; a first character below 0xD800 is the whole flags value.
        char first = info.charAt(0);

        if (first < 0xD800) {
            flags = first;
            return;
        }

        // Characters at or above 0xD800 carry 13 bits each; the first smaller one ends the value
        int result = first & 0x1FFF;
        int shift = 13;
        int index = 1;

        char c;
        // For example, 0xE001 followed by 0x0005 decodes to 1 | (5 << 13) = 40961.
        while ((c = info.charAt(index++)) >= 0xD800) {
            result |= (c & 0x1FFF) << shift;
            shift += 13;
        }

        flags = result | (c << shift);
    }

    public final int getFieldKind() {
        // Bit 0 takes precedence, so flags 5 returns 1 even though bit 2 is also set.
        if ((flags & 0x1) != 0) {
            return 1;
        }
        if ((flags & 0x4) == 0x4) {
            return 3;
        } else {
            return 2;
        }
    }
}
