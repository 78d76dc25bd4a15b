package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Source-opening roles of {@link DelegatingHandler}: Lottie's network fetcher turning a downloaded
 * stream into a composition (cached under the given key), media3's data source factory and
 * Glide's MediaStore thumbnail query.
 */
public interface CompositionFetchHandler {
    FetchResult parseComposition(Context context, String url, InputStream stream, String contentType, String cacheKey) throws IOException;

    DataSource createSource();

    Cursor queryThumbnail(Uri uri);
}
