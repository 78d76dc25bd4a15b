package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * A decode job, told when the data it waits for is ready or failed. runReason says why it runs
 * next; it is queued on one of its executors.
 */
public abstract class DecodeTask implements Runnable {
    public int runReason;
    public JobExecutors executors;

    public abstract void onFetchReady(Key sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, Key attemptedKey);

    public abstract void onFetchFailed(Key attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
