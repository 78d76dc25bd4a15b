package unnamed;

/**
 * Renamed media3 DefaultTrackSelector.VideoTrackInfo: one video track of a group with its
 * support, the mixed-mime support and whether it fits the viewport's pixel cap.
 */
public final class SizedTrackEntry {
    public final int rendererIndex;
    public final TrackBundle group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final int mixedMimeTypeSupport;
    public final boolean withinMaxSize;

    public SizedTrackEntry(int rendererIndex, TrackBundle group, int trackIndex, SelectionParameters parameters,
            int support, int mixedMimeTypeSupport, boolean withinMaxSize) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.mixedMimeTypeSupport = mixedMimeTypeSupport;
        this.withinMaxSize = withinMaxSize;
    }
}
