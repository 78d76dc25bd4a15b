/*
 * Combines several loadable sources into one, pairing each source with its list in a TrackEntry.
 * Position queries take the minimum over the entries that still report a position, with
 * Long.MIN_VALUE meaning finished. continueLoading keeps advancing the entries that are furthest
 * behind until no entry makes progress. getBufferedPosition stores its last answer in
 * lastReportedTime and returns it while only entries outside types 1, 2 and 4 still buffer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeSequence implements Loadable {
    public final RegularSequence tracks;
    public long lastReportedTime;

    public CompositeSequence(List sequences, List byteRanges) {

        // The array starts with room for four entries and grows through
        // CapacityUtil.expandedCapacity whenever the next entry would not fit.
        Checks.checkNonnegative(4, "initialCapacity");
        Object[] entries = new Object[4];
        // Both lists are read at the same index, so they must have equal sizes.
        ArgumentChecks.checkArgument(sequences.size() == byteRanges.size());

        int count = 0;
        for (int i = 0; i < sequences.size(); ++i) {
            TrackEntry newEntry = new TrackEntry((Loadable) sequences.get(i), (List) byteRanges.get(i));
            int length = entries.length;
            int newCount = count + 1;
            int capacity = CapacityUtil.expandedCapacity(length, newCount);
            if (capacity > length) {
                entries = Arrays.copyOf(entries, capacity);
            }
            entries[count] = newEntry;
            count = newCount;
        }

        this.tracks = ImmutableSequence.fromArray(count, entries);
        // One above Long.MIN_VALUE marks that no buffered position has been reported yet, as
        // getBufferedPosition checks.
        this.lastReportedTime = -9223372036854775807L;
    }

    @Override
    public final long getBufferedPosition() {
        long activeTime = Long.MAX_VALUE;
        long lingeringTime = Long.MAX_VALUE;

        for (int i = 0; i < this.tracks.size; ++i) {
            TrackEntry track = (TrackEntry) this.tracks.get(i);
            long partialBuffer = track.loader.getBufferedPosition();
            // Only entries whose type list holds 1, 2 or 4 can lower activeTime, while every entry
            // that has not finished lowers lingeringTime.
            if ((track.trackTypes.contains(1) || track.trackTypes.contains(2) || track.trackTypes.contains(4)) && partialBuffer != Long.MIN_VALUE) {
                activeTime = Math.min(activeTime, partialBuffer);
            }

            if (partialBuffer != Long.MIN_VALUE) {
                lingeringTime = Math.min(lingeringTime, partialBuffer);
            }
        }

        // Example: entry A of type 1 is buffered to 5000 and entry B of type 3 to 2000, so the
        // result is 5000 and B is ignored. Once A reports Long.MIN_VALUE, B alone would give 2000,
        // but the stored 5000 is returned instead, so the reported position does not move back.
        if (activeTime != Long.MAX_VALUE) {
            this.lastReportedTime = activeTime;
            return activeTime;
        } else {
            if (lingeringTime != Long.MAX_VALUE) {
                long last = this.lastReportedTime;
                if (last != -9223372036854775807L) {
                    return last;
                }
            }
            // Reached only when no earlier value is stored or every entry has finished; all
            // entries finished, or no entries at all, gives Long.MIN_VALUE.
            return lingeringTime != Long.MAX_VALUE ? lingeringTime : Long.MIN_VALUE;
        }
    }

    @Override
    public final long getNextLoadPosition() {
        long minNextLoadPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < tracks.size; ++i) {
            long currentNextLoadPositionUs = ((TrackEntry) tracks.get(i)).loader.getNextLoadPosition();
            if (currentNextLoadPositionUs != Long.MIN_VALUE) {
                minNextLoadPositionUs = Math.min(minNextLoadPositionUs, currentNextLoadPositionUs);
            }
        }
        // With no entries, or with all of them finished, nothing lowers the minimum, so
        // Long.MIN_VALUE is returned.
        return minNextLoadPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : minNextLoadPositionUs;
    }

    @Override
    public final boolean continueLoading(LoadRequest n) {
        boolean madeProgress;
        boolean madeProgress2 = false;
        // Each pass loads the entries at the overall minimum position, plus any whose position is
        // at or before the request position. The loop repeats because loading moves positions and
        // can leave another entry furthest behind.
        do {
            long nextLoadPositionUs = getNextLoadPosition();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            madeProgress = false;
            for (int i = 0; i < tracks.size; ++i) {
                long trackNextLoadPositionUs = ((TrackEntry) tracks.get(i)).loader.getNextLoadPosition();
                boolean isBehind = trackNextLoadPositionUs != Long.MIN_VALUE && trackNextLoadPositionUs <= n.position;
                if (trackNextLoadPositionUs == nextLoadPositionUs || isBehind) {
                    madeProgress |= ((TrackEntry) tracks.get(i)).loader.continueLoading(n);
                }
            }
            madeProgress2 |= madeProgress;
        } while (madeProgress);
        // True if any entry made progress in any pass.
        return madeProgress2;
    }

    @Override
    public final boolean isLoading() {
        for (int i = 0; i < tracks.size; ++i) {
            if (((TrackEntry) tracks.get(i)).loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reevaluate(long j) {
        for (int i = 0; i < tracks.size; ++i) {
            ((TrackEntry) tracks.get(i)).reevaluate(j);
        }
    }
}
