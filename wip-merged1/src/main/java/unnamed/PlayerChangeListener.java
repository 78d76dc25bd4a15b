package unnamed;

import java.util.List;

/** A player listener as media3's listener set calls it: metadata, playlist, parameters and tracks changed. */
public interface PlayerChangeListener {
    void onParseResult(ParseResult result);

    void onRecordChanged(MediaRecord record);

    void onLoaderChanged(ContentLoader loader);

    void onConfigChanged(RequestConfig2 config);

    void onListChanged(List list);
}
