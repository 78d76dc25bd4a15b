/*
 * Static helper that hands a MediaDataSource to a MediaMetadataRetriever through setDataSource.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaDataSourceHelper {
    public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
        retriever.setDataSource(dataSource);
    }
}
