package unnamed;

import androidx.media3.datasource.DefaultHttpDataSource;

/** Settings of the HTTP data sources made from it (media3's {@link DefaultHttpDataSource.Factory}). */
public final class DataSourceSettings {
    public final DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
}
