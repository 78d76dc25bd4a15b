/*
 * Extends a decoder input with a sequence counter that breaks ties when items are sorted.
 */
package unnamed;

public final class TimestampedItem extends DecoderInput implements Comparable {
    public long sequence;

    // Items carrying flag 4 order after the others; otherwise by timestamp, then by sequence.
    @Override
    public final int compareTo(Object o) {
        final TimestampedItem other = (TimestampedItem) o;
        if (hasFlag(4) != other.hasFlag(4)) {
            if (!hasFlag(4)) return -1;
        } else {
            // Only the sign of the long difference matters: timestamps 5 and 9 give -4, so this
            // item sorts first. Equal timestamps fall back to the sequence numbers.
            long l = this.timestamp - other.timestamp;
            if (l == 0) {
                l = this.sequence - other.sequence;
                if (l == 0) return 0;
            }
            if (l <= 0) return -1;
        }
        return 1;
    }

    public TimestampedItem(int i) {
        super(i);
    }
}
