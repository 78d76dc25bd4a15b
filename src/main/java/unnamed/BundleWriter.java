/*
 * Serves two roles through one shared set of target, index and time offset. As a value consumer it
 * turns a cue chunk's items into a Bundle and marshals it through a Parcel. It then writes the
 * bytes and a sample timestamp to a transcoding output's sink. As a listener action it adds its
 * offset and index into per-key time and count totals of a stats holder. The constructor used
 * decides which method may run, because each method casts target to a different type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class BundleWriter implements ValueConsumer, ListenerAction {
    public final long timeOffset;
    public final int index;
    public final Object target;

    /**
     * Builds the form used by apply, the stats path; the fourth argument is not stored.
     */
    public BundleWriter(EventInfo eventInfo, int i, long j, long j2) {
        this.target = eventInfo;
        this.index = i;
        this.timeOffset = j;
    }

    /**
     * Builds the form used by accept; the offset is added to chunk start times, and index reaches
     * writeMetadata with its sign bit cleared.
     */
    public BundleWriter(TranscodingOutput output, long j, int i) {
        this.target = output;
        this.timeOffset = j;
        this.index = i;
    }

    @Override
    public void accept(Object obj) {
        TranscodingOutput output = (TranscodingOutput) target;
        CueChunk chunk = (CueChunk) obj;
        Assertions2.checkNotNull(output.format);
        Collection items = chunk.items;
        long j = chunk.duration;

        BundleMapper bundleMapper = new BundleMapper(20);
        ArrayList arrayList = new ArrayList(items.size());
        for (Object item : items) {
            arrayList.add((Bundle) bundleMapper.apply(item));
        }

        Bundle bundle = new Bundle();
        // The keys "c" and "d" hold the item bundles and the chunk duration, so any reader of
        // these bytes needs the same keys.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);

        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();

        // The Parcel is recycled only after marshall has produced the byte array that both writes
        // below depend on.
        parcel.recycle();
        ScratchBuffer scratch = output.scratch;
        // The output's shared scratch buffer is refilled with this chunk's bytes before it is
        // handed to the sink.
        scratch.reset(bytes, bytes.length);
        output.sink.writeData(scratch, bytes.length, 0);

        // Masking with Integer.MAX_VALUE clears the sign bit; for example, an index of -1 becomes
        // 2147483647.
        int i = this.index & Integer.MAX_VALUE;
        long j2 = this.timeOffset;
        long j3 = chunk.startTime;
        SampleFormat format = output.format;
        // With the sentinel start time, the format offset must be unset (Long.MAX_VALUE) and the
        // time is just timeOffset. Otherwise a set format offset is added to the start, or else
        // timeOffset is. For example, start 5000 with the offset unset and timeOffset 1000 gives
        // 6000.
        if (j3 == -9223372036854775807L) {
            Assertions2.checkArgument(format.offset == Long.MAX_VALUE);
            j = j2;
        } else {
            long j4 = format.offset;
            if (j4 != Long.MAX_VALUE) {
                j = j4 + j3;
            } else {
                j3 += j2;
                j = j3;
            }
        }
        output.sink.writeMetadata(j, i, bytes.length, 0, null);

    }

    @Override
    public void apply(Object obj) {
        EventInfo eventInfo = (EventInfo) this.target;
        StatsHolder statsHolder = (StatsHolder) obj;
        HashMap countTotals = statsHolder.countTotals;
        HashMap timeTotals = statsHolder.timeTotals;
        PeriodId period = eventInfo.period;
        // Events without a period add nothing to either total.
        if (period != null) {

            String key = statsHolder.keyProvider.getKey(eventInfo.source, period);
            Long l = (Long) timeTotals.get(key);
            Long l2 = (Long) countTotals.get(key);
            // Missing keys count as zero, so a key's first event stores timeOffset and index as
            // they are; for example, a stored time of 300 plus an offset of 200 becomes 500.
            timeTotals.put(key, (l == null ? 0L : l.longValue()) + timeOffset);
            countTotals.put(key, (l2 != null ? l2.longValue() : 0L) + index);
        }
    }
}
