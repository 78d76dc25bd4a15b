package unnamed;

/** One track group of a renderer with its selection parameters and format support flags. */
public final class TrackInfoEntry {
    public final int rendererIndex;
    public final TrackBundle groups;
    public final int groupIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;

    public TrackInfoEntry(int rendererIndex, TrackBundle groups, int groupIndex, SelectionParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.groups = groups;
        this.groupIndex = groupIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
