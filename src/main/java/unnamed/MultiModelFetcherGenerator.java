/*
 * Starts a data load from cached files. For each source key in turn it looks up a disk-cache file,
 * gets the model loaders registered for that file, and tries them until one builds load data whose
 * data class has a load path, then starts that fetcher with this object as its callback. Data and
 * failures go to the ready callback along with the current key. Progress lives in sourceIndex,
 * loaderIndex and modelLoaders, so each call to isRunning resumes where the last one stopped.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class MultiModelFetcherGenerator implements Cancellable, FetcherCallback {
    //与decode源数据对应
    public final List keys;
    public final LoadRequest helper;
    public final FetcherReadyCallback callback;
    public int sourceIndex = -1;
    //缓存的关键数据
    public ModelKey currentKey;
    public List modelLoaders;
    //loader获得的文件
    public File cacheFile;
    public int loaderIndex;
    public volatile FetcherLoadData currentLoadData;

    public MultiModelFetcherGenerator(List keys, LoadRequest helper, FetcherReadyCallback cb) {
        this.keys = keys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public final boolean isRunning() {
        while (true) {
            // Loaders left over from an earlier call are tried first, and the method returns
            // whether one of them started a fetch.
            if (modelLoaders != null && loaderIndex < modelLoaders.size()) {
                boolean started = false;
                currentLoadData = null;
                while (!started && loaderIndex < modelLoaders.size()) {
                    ModelLoader modelLoader = (ModelLoader) modelLoaders.get(loaderIndex++);
                    currentLoadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    // A loader counts only if it yields load data and the helper has a load path
                    // for that fetcher's data class; otherwise the next loader is tried.
                    if (currentLoadData != null && helper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        currentLoadData.fetcher.loadData(helper.priority, this);
                    }
                }
                return started;
            }

            sourceIndex++;
            // sourceIndex starts at -1, so the first increment reads key 0; once every key has
            // been tried the method returns false.
            if (sourceIndex >= keys.size()) {
                return false;
            }

            ModelKey sourceId = (ModelKey) keys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
            //图片url的实际路径
            cacheFile = helper.diskCacheProvider.getDiskCache().get(originalKey);
            //图片url路径不为空
            if (cacheFile != null) {
                this.currentKey = sourceId;
                //get基于file的loader 返回需要数据的loader list
                modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        // currentLoadData is volatile and can be replaced, so it is read once into a local before
        // the null check and the cancel call.
        FetcherLoadData current = currentLoadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
      callback.onDataFetcherReady(currentKey, data, currentLoadData.fetcher, 3, currentKey);
    }

    @Override
    public final void onLoadFailed(Exception e) {
      callback.onDataFetcherFailed(currentKey, e, currentLoadData.fetcher, 3);
    }
}
