/*
 * Holds the fixed description of one loadable chunk: where it loads from, which track and format
 * it belongs to, why that track was chosen, its start and end times, and a unique id.
 */
package unnamed;

public abstract class BaseChunk implements DataLoader {
    public final TrackedDataSource dataSpec;
    public final LoadSpec dataSource;
    public final int trackType;
    public final FormatInfo trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long chunkUid;

    public BaseChunk(DataSource source, LoadSpec spec, int trackType, FormatInfo format, int reason, Object data, long startTimeUs, long endTimeUs) {
        this.dataSpec = new TrackedDataSource(source);
        this.dataSource = spec;
        this.trackType = trackType;
        this.trackFormat = format;
        this.trackSelectionReason = reason;
        this.trackSelectionData = data;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Takes the next value from the shared LoadIds.nextId counter, so successive chunks get
        // increasing, distinct ids.
        this.chunkUid = LoadIds.nextId.getAndIncrement();
    }
}
