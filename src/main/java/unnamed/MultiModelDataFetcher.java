/*
 * Searches disk-cached data for a load request by walking each pair of source key and resource
 * class, building a cache key for each pair, and trying the model loaders for any cache file found
 * until one starts a fetch. isRunning drives this search and resumes where the previous call
 * stopped, with sourceIndex, loadPathIndex and loaderIndex kept as cursors between calls. The
 * started fetcher then calls onDataReady or onLoadFailed, which pass the result and the current
 * cacheKey on to the LoadTracker. cancel stops whatever fetcher loadData currently holds.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiModelDataFetcher implements Cancellable, FetcherCallback {
    public File cacheFile;
    public DataLoadKey cacheKey;
    public ModelKey currentLoader;
    public final LoadTracker callback;
    public final LoadRequest helper;
    public List loaders;
    public int loadPathIndex;
    /**
     * Volatile, so a fetcher set in isRunning is visible to cancel and to the callbacks if they
     * run on another thread.
     */
    public volatile FetcherLoadData loadData;
    public int loaderIndex;
    public int sourceIndex;

    public MultiModelDataFetcher(LoadRequest helper, LoadTracker loadTracker) {
        // Starts at -1 so the first increment in isRunning lands on resource class 0.
        this.loadPathIndex = -1;
        this.helper = helper;
        this.callback = loadTracker;
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // A failure is reported against cacheKey, the key of the cache file that was being read.
        this.callback.reportFailure(this.cacheKey, e, this.loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object obj) {
        // currentLoader is the source key whose cache file produced this data.
        this.callback.reportSuccess(this.currentLoader, obj, this.loadData.fetcher, 4, this.cacheKey);
    }

    @Override
    public final boolean isRunning() {
        ArrayList models = this.helper.getModels();
        // With no source keys there is nothing cached to look for.
        if (models.isEmpty()) {
            return false;
        }
        LoadRequest loadRequest2 = this.helper;
        GlideRegistries registry = loadRequest2.glideContext.getRegistry();
        Class<?> cls = loadRequest2.model.getClass();
        Class<?> cls2 = loadRequest2.resourceClass;
        Class<?> cls3 = loadRequest2.transcodeClass;
        MultiRoleHolder multiRoleHolder = registry.holder;
        // Takes the shared reusable lookup key out of keyCache, leaving null so no other caller
        // mutates it at the same time, or makes a new one if it is already taken.
        xo1 multiClassKey = (xo1) ((AtomicReference) multiRoleHolder.keyCache).getAndSet(null);
        if (multiClassKey == null) {
            multiClassKey = new xo1(cls, cls2, cls3);
        } else {
            multiClassKey.a = cls;
            multiClassKey.b = cls2;
            multiClassKey.c = cls3;
        }
        List list = null;
        synchronized ((ArrayMap) multiRoleHolder.pathCache) {
            list = (List) ((ArrayMap) multiRoleHolder.pathCache).getOrDefault(multiClassKey, null);
        }
        ((AtomicReference) multiRoleHolder.keyCache).set(multiClassKey);
        // On a cache miss, collects each resource class reachable from a data class of the model
        // that also has a transcoder to transcodeClass, skipping duplicates, and caches the result
        // as an unmodifiable list.
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            TaskHolder taskHolder = registry.loaderRegistry;
            synchronized (taskHolder) {
                list = ((ClassListHolder) taskHolder.primary).getClasses(cls);
            }
            Iterator it = ((ArrayList) list).iterator();
            while (it.hasNext()) {
                Class<?> cls4 = (Class) it.next();
                Iterator it2 = ((ArrayList) registry.resourceRegistry.getResourceClasses(cls4, cls2)).iterator();
                while (it2.hasNext()) {
                    Class<?> cls5 = (Class) it2.next();
                    if (!registry.decoderRegistry.getTranscoders(cls5, cls3).isEmpty() && !arrayList.contains(cls5)) {
                        arrayList.add(cls5);
                    }
                }
            }
            MultiRoleHolder multiRoleHolder2 = registry.holder;
            List unmodifiableList = Collections.unmodifiableList(arrayList);
            synchronized ((ArrayMap) multiRoleHolder2.pathCache) {
                ((ArrayMap) multiRoleHolder2.pathCache).put(new xo1(cls, cls2, cls3), unmodifiableList);
            }
            list = arrayList;
        }
        // An empty result is accepted only when the target is File, and then just returns false;
        // any other target throws.
        if (!list.isEmpty()) {
            while (true) {
                List list2 = this.loaders;
                // Remaining loaders of the current cache file are tried first; a loader counts
                // only if it yields load data whose data class has a load path, and then its fetch
                // starts and true is returned.
                if (list2 != null && this.loaderIndex < list2.size()) {
                    boolean started = false;
                    this.loadData = null;
                    while (!started && this.loaderIndex < this.loaders.size()) {
                        List list4 = this.loaders;
                        int i = this.loaderIndex;
                        this.loaderIndex = i + 1;
                        fo1 modelLoader = (fo1) list4.get(i);
                        File file = this.cacheFile;
                        LoadRequest loadRequest3 = this.helper;
                        this.loadData = modelLoader.b(file, loadRequest3.width, loadRequest3.height, loadRequest3.options);
                        if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                    // If this file's loaders run out without starting, the cursors stay put, so
                    // the next call skips straight to the next resource class.
                    return started;
                }
                // Advances the resource class and, past the last one, moves to the next source key
                // at class 0; with 2 keys and 3 classes the pairs run (0,0), (0,1), (0,2), (1,0),
                // (1,1), (1,2), then false is returned.
                int i2 = this.loadPathIndex + 1;
                this.loadPathIndex = i2;
                if (i2 >= list.size()) {
                    int i3 = this.sourceIndex + 1;
                    this.sourceIndex = i3;
                    if (i3 >= models.size()) {
                        return false;
                    }
                    this.loadPathIndex = 0;
                }
                ModelKey key = (ModelKey) models.get(this.sourceIndex);
                Class<?> cls6 = (Class) list.get(this.loadPathIndex);
                TranscoderHolder transcoder = this.helper.getTranscoder(cls6);
                LoadRequest loadRequest4 = this.helper;
                // The cache key joins both signatures, the source key, the requested size, the
                // holder from getTranscoder, the resource class and the options, so each differs
                // per pair.
                this.cacheKey = new DataLoadKey(loadRequest4.glideContext.signature, key, loadRequest4.signature, loadRequest4.width, loadRequest4.height, transcoder, cls6, loadRequest4.options);
                File file2 = loadRequest4.diskCache.get().getCacheFile(this.cacheKey);
                this.cacheFile = file2;
                // Only a cache hit replaces the loader list; a miss loops straight on to the next
                // pair.
                if (file2 != null) {
                    this.currentLoader = key;
                    this.loaders = this.helper.glideContext.getRegistry().getModelLoaders(file2);
                    this.loaderIndex = 0;
                }
            }
        } else if (!File.class.equals(this.helper.transcodeClass)) {
            throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
        }
        return false;
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so a concurrent reset to null cannot slip in between the
        // check and the call.
        FetcherLoadData fetcherLoadData = this.loadData;
        if (fetcherLoadData != null) {
            fetcherLoadData.fetcher.cancel();
        }
    }
}
