/*
 * Bundles the context, executor, configuration, client and other dependencies needed to run one ad
 * source as a background task. The two constructors store the same fields and differ only in the
 * source type and the variant they set. runAsync submits a TaskCallable that receives this
 * factory, the auction entry, the spec and a fresh tracker, then attaches a completion callback
 * holding that same tracker on the same executor. hasCachedResult answers from the auction entry
 * alone.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

// Variant 0 is built from an AdSourceLoader, variant 1 from an AdSourceProvider.
public final class AsyncTaskFactory implements TaskFactory {
    public final int variant;
    public final Context context;
    public final AdListenerRegistry listener;
    public final boolean enabled;
    public final AdOptions options;
    public final AtomicFlagHolder cache;
    public final AdClient client;
    public final AdConfiguration settings;
    public final Object source;
    public final Reporter callback;
    public final Executor executor;
    public final AdLoader2 store;

    public AsyncTaskFactory(Context context, AdLoader2 adLoader2, AdConfiguration adConfiguration, Executor executor, AdSourceProvider provider, AdClient adClient, AtomicFlagHolder cacheCallback, AdListenerRegistry listenerRegistry, AdOptions adOptions, Reporter callback) {
        this.variant = 1;
        this.context = context;
        this.settings = adConfiguration;
        this.source = provider;
        this.executor = executor;
        this.store = adLoader2;
        this.client = adClient;
        this.cache = cacheCallback;
        // The flag is read once here, so a later change in FlagRegistry does not affect a factory
        // that is already built.
        this.enabled = ((Boolean) FlagRegistry.INSTANCE.flags.get(AdKeys.TASK_FACTORY_ENABLED)).booleanValue();
        this.listener = listenerRegistry;
        this.options = adOptions;
        this.callback = callback;
    }

    public AsyncTaskFactory(Context context, AdLoader2 adRequestManager, AdConfiguration adRequest, Executor executor, AdSourceLoader loader, AdClient adClient, AtomicFlagHolder cacheCallback, AdListenerRegistry listenerRegistry, AdOptions adOptions, Reporter callback) {
        this.variant = 0;
        this.context = context;
        this.settings = adRequest;
        this.source = loader;
        this.executor = executor;
        this.store = adRequestManager;
        this.client = adClient;
        this.cache = cacheCallback;
        this.enabled = ((Boolean) FlagRegistry.INSTANCE.flags.get(AdKeys.TASK_FACTORY_ENABLED)).booleanValue();
        this.listener = listenerRegistry;
        this.options = adOptions;
        this.callback = callback;
    }

    @Override
    public final PendingResult runAsync(AdSpec network, AuctionEntry auction) {
        Executor executor = this.executor;
        // Both branches build the same pipeline; only the kind numbers differ: 9 and 8 for variant
        // 1, against 7 and 7 for variant 0.
        if (this.variant != 0) {
            TaskTracker tracker = new TaskTracker(15);
            ListenableTask task = Assertions2.submit(TaskScope.DEFAULT, new TaskCallable(this, auction, network, tracker, 9), executor);
            // The completion callback is handed the tracker the callable got, which ties the two
            // to one task.
            task.addCompletionListener(new CompletionCallback(tracker, 8), executor);
            return task;
        }
        TaskTracker tracker = new TaskTracker(15);
        ListenableTask task = Assertions2.submit(TaskScope.DEFAULT, new TaskCallable(this, auction, network, tracker, 7), executor);
        task.addCompletionListener(new CompletionCallback(tracker, 7), executor);
        return task;
    }

    @Override
    public final boolean hasCachedResult(AdSpec network, AuctionEntry auction) {
        // A result counts as cached only when the entry has a response and that response has a
        // payload; both variants test the same thing.
        if (this.variant != 0) {
            final AdResponse response = auction.response;
            return (response == null || response.payload == null) ? false : true;
        }
        final AdResponse response2 = auction.response;
        return (response2 == null || response2.payload == null) ? false : true;
    }
}
