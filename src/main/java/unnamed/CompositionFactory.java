package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Lottie's {@link LottieCompositionFactory} synchronous loads, as {@link FetchResult}s. */
public final class CompositionFactory {
    private CompositionFactory() {
    }

    /** Parses a JSON composition; a non-null cache key caches it. */
    public static FetchResult fromJsonStream(InputStream stream, String cacheKey) {
        return new FetchResult(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    /** Parses a zipped composition (JSON plus images and fonts). */
    public static FetchResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        return new FetchResult(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }
}
