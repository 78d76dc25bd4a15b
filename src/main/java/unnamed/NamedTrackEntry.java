/*
 * Carries the six values given at construction, unchanged afterwards. They are where the track
 * sits (renderer index, group and index in that group), the parameters, its support value and the
 * selected audio language.
 */
package unnamed;

/** Renamed media3 DefaultTrackSelector.TextTrackInfo: one text track with the wanted language. */
public final class NamedTrackEntry {
    public final int rendererIndex;
    public final TrackBundle group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final String selectedAudioLanguage;

    public NamedTrackEntry(int rendererIndex, TrackBundle group, int trackIndex, SelectionParameters parameters,
            int support, String selectedAudioLanguage) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }
}
