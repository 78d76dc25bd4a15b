/*
 * Loads one URI and parses it. The constructor wraps the given DataSource in a CountingDataSource,
 * builds a request for the uri and takes the next id from the shared LoadIds counter. load opens
 * the source, hands the resolved URI and the open stream to the UriStreamParser, and stores what
 * it returns in the volatile result field for other threads to read. cancel does nothing.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class UriDataLoader implements DataLoader {
    public final CountingDataSource dataSource;
    public final DataRequest dataSpec;
    public final UriStreamParser listener;
    public final long loadId;
    public final int priority;
    public volatile Object result;

    public UriDataLoader(DataSource dataSource, Uri uri, int i, UriStreamParser listener) {
        Map emptyMap = Collections.EMPTY_MAP;
        Assertions2.checkNotNull(uri, "The uri must be set.");
        DataRequest request = new DataRequest(uri, 1, null, emptyMap, 0L, -1L, null, 1);
        this.dataSource = new CountingDataSource(dataSource);
        this.dataSpec = request;
        this.priority = i;
        this.listener = listener;
        this.loadId = LoadIds.counter.getAndIncrement();
    }

    @Override // unnamed.DataLoader
    public final void cancel() {
    }

    @Override // unnamed.DataLoader
    public final void load() throws IOException {
        // Zeroing the count first means bytesRead covers only this call to load.
        this.dataSource.bytesRead = 0L;
        DataSourceStream stream = new DataSourceStream(this.dataSource, this.dataSpec);
        try {
            stream.source.open(stream.request);
            stream.opened = true;
            // Read from the upstream source after open, not from dataSpec; getClass() throws
            // NullPointerException if it is null.
            Uri uri = this.dataSource.upstream.getUri();
            uri.getClass();
            this.result = this.listener.parse(uri, stream);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
