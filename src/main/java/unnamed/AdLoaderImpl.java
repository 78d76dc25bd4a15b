package unnamed;

import android.content.Context;

/**
 * A loader that wraps the one a factory made and keeps the config (ad unit, format) and the
 * callback wrapper (a WrapperHolder) its loads report through.
 */
public final class AdLoaderImpl implements RemoteAdLoader {
    public final Context context;
    public final RemoteAdLoader delegate;
    public final String adUnitId;
    public final int format;
    public final AdConfig2 config;
    public final Object callbacks;

    public AdLoaderImpl(Context context, RemoteAdLoader delegate, String adUnitId, int format, AdConfig2 config, Object callbacks) {
        this.context = context;
        this.delegate = delegate;
        this.adUnitId = adUnitId;
        this.format = format;
        this.config = config;
        this.callbacks = callbacks;
    }
}
