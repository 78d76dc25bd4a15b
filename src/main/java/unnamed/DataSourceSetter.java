package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

/** Points a MediaExtractor or a MediaMetadataRetriever at a source (a file descriptor or bytes in memory). */
public interface DataSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws java.io.IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
