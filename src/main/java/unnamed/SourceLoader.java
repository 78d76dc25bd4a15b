package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Loads data from the source for a decode task: the load in progress, the key it was asked for,
 * the cache policy, and data waiting to be cached.
 */
public final class SourceLoader {
    public ModelLoader.LoadData currentLoad;
    public DecodeTask callback;
    public Key originalKey;
    public Helper helper;
    public Object dataToCache;

    /** Settings of the decode the loader serves. */
    public static final class Helper {
        public DiskCacheStrategy cachePolicy;
    }
}
