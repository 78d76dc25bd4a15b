package unnamed;

import androidx.media3.common.TrackSelectionParameters;

import java.util.List;

/** A player listener as media3's listener set calls it: metadata, playlist, parameters and tracks changed. */
public interface PlayerChangeListener {
    void onParseResult(ParseResult result);

    void onRecordChanged(MediaRecord record);

    void onLoaderChanged(ContentLoader loader);

    void onConfigChanged(TrackSelectionParameters parameters);

    void onListChanged(List list);
}
