/*
 * Contract for a media data source: listeners are added with addListener, open takes a DataSpec
 * and returns a long, and getUri and close complete it. getResponseHeaders defaults to an empty,
 * immutable map.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends MediaDataReader {

    void addListener(BandwidthMeter meter);

    long open(DataSpec dataSpec) throws UnsupportedEncodingException, DataSourceException, InvalidResponseException;

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws HttpSourceException, FileSourceException, AssetSourceException, ContentSourceException, RawResourceSourceException;
}
