/*
 * Adapts the app's DataSource calls to a media3 HttpDataSource built once from the settings'
 * factory. open translates the app's DataSpec into media3's and turns the library's IOExceptions
 * into the app's exception types. read, getUri and getResponseHeaders pass straight through, and
 * close wraps its failure the same way as open.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.HttpDataSource;

import java.io.IOException;
import java.util.Map;

/** An HTTP data source made from {@link DataSourceSettings}, over media3's DefaultHttpDataSource. */
public final class SettingsDataSource implements DataSource {
    private final HttpDataSource source;

    public SettingsDataSource(DataSourceSettings settings) {
        this.source = settings.factory.createDataSource();
    }

    @Override
    public void addListener(BandwidthMeter meter) {
        this.source.addTransferListener(meter);
    }

    @Override
    public long open(DataSpec dataSpec) throws DataSourceException, InvalidResponseException {
        try {
            // Only the uri, position and length are carried over; every other media3 DataSpec
            // field keeps that constructor's default.
            return this.source.open(new androidx.media3.datasource.DataSpec(dataSpec.uri, dataSpec.position, dataSpec.length));
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            // The HTTP status code stays available to callers. This catch must come before the
            // IOException one because InvalidResponseCodeException is an IOException subclass.
            throw new InvalidResponseException(e.responseCode, e);
        } catch (IOException e) {
            throw new HttpSourceException(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.source.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return this.source.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return this.source.getResponseHeaders();
    }

    @Override
    public void close() throws HttpSourceException {
        try {
            this.source.close();
        } catch (IOException e) {
            throw new HttpSourceException(e);
        }
    }
}
