/*
 * Builds one of several objects, chosen by kind. Each constructor stores a kind and six
 * dependencies; get switches on kind, casts each ProviderField slot to the type that branch needs,
 * and builds the result from their values. What a slot holds depends on the kind, not on its name.
 * Kinds 1, 4, 5 and 6 come only from the constructor that takes kind as a parameter, and kind 10,
 * or any value without a case, goes to the default branch.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingProvider implements ValueProvider {
    /**
     * Chooses the branch of get; the constructor sets it and nothing changes it afterwards.
     */
    public final int kind;

    /**
     * All six slots are typed only as ProviderField, and a slot holding the wrong type for its
     * kind fails with a ClassCastException at get, not at construction.
     */
    public final ProviderField contextSource;
    public final ProviderField configSource;
    public final ProviderField dependencyD;
    public final ProviderField dependencyE;
    public final ProviderField dependencyF;
    public final ProviderField dependencyG;

    /**
     * Kind 7: contextSource holds the request factory and configSource the context, the reverse of
     * kind 0.
     */
    public SwitchingProvider(AdRequestFactoryProvider contextSource, ContextProvider configSource, CachedProvider dependencyD, ContextModule dependencyF, AdConfigurationProvider dependencyE, AdLoaderProvider dependencyG) {
        this.kind = 7;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyD = dependencyD;
        this.dependencyF = dependencyF;
        this.dependencyE = dependencyE;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 0, which the first branch of get uses to build a NetworkFacade.
     */
    public SwitchingProvider(ContextProvider contextSource, AdRequestFactoryProvider configSource, CachedProvider dependencyF, CachedProvider dependencyG, CachedProvider dependencyD, CachedProvider dependencyE) {
        this.kind = 0;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
    }

    /**
     * Kind 3: dependencyF is a ForegroundModule, which get reads for the application context and
     * the tracker.
     */
    public SwitchingProvider(ContextProvider contextSource, AdConfigurationProvider configSource, ForegroundModule dependencyF, CachedProvider dependencyD, CachedProvider dependencyE, CachedProvider dependencyG) {
        this.kind = 3;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyF = dependencyF;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 10 has no case in get, so the default branch handles it and builds an
     * AuctionCoordinator.
     */
    public SwitchingProvider(CachedProvider contextSource, CachedProvider configSource, JobModule dependencyE, JobModule dependencyG, CachedProvider dependencyF, CachedProvider dependencyD) {
        this.kind = 10;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyE = dependencyE;
        this.dependencyG = dependencyG;
        this.dependencyF = dependencyF;
        this.dependencyD = dependencyD;
    }

    /**
     * The only constructor that sets kind freely, and so the only way to reach kinds 1, 4, 5 and
     * 6. Callers must put in each slot the type that the kind's branch casts it to.
     */
    public SwitchingProvider(ValueProvider contextSource, ValueProvider configSource, ValueProvider dependencyD, ValueProvider dependencyE, CachedProvider dependencyF, CachedProvider dependencyG, int kind) {
        this.kind = kind;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 8: dependencyE is an InstanceProvider whose stored instance becomes the Context, and
     * dependencyD supplies the ad loader.
     */
    public SwitchingProvider(InstanceProvider dependencyE, CachedProvider contextSource, InstanceProvider configSource, SessionProviderFactory dependencyG, CachedProvider dependencyF, AdLoaderProvider dependencyD) {
        this.kind = 8;
        this.dependencyE = dependencyE;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyG = dependencyG;
        this.dependencyF = dependencyF;
        this.dependencyD = dependencyD;
    }

    /**
     * Kind 9: the same layout as kind 8 but with dependencyD and dependencyE swapped, and
     * dependencyG supplying a StringPair.
     */
    public SwitchingProvider(InstanceProvider dependencyD, CachedProvider contextSource, InstanceProvider configSource, SessionProviderFactory dependencyE, CachedProvider dependencyF, CachedProvider dependencyG) {
        this.kind = 9;
        this.dependencyD = dependencyD;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.dependencyE = dependencyE;
        this.dependencyF = dependencyF;
        this.dependencyG = dependencyG;
    }

    /**
     * Kind 2: configSource is a SchedulerProvider, so each get builds a new TimedScheduler.
     */
    public SwitchingProvider(InstanceProvider contextSource, CacheModule dependencyD, StreamFactoryModule dependencyE, ValueHolder dependencyG, SchedulerProvider configSource, CachedProvider dependencyF) {
        this.kind = 2;
        this.contextSource = contextSource;
        this.dependencyD = dependencyD;
        this.dependencyE = dependencyE;
        this.dependencyG = dependencyG;
        this.configSource = configSource;
        this.dependencyF = dependencyF;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {

                // The primary executor is checked for null before use. dependencyD and dependencyE
                // are resolved last, inside the constructor call, as a BackgroundExecutor and a
                // ScheduledExecutorService.
                Context context = ((ContextProvider) this.contextSource).provide();
                AdRequestFactory externalDeps = ((AdRequestFactoryProvider) this.configSource).get();
                SignalCollector bus = (SignalCollector) ((CachedProvider) this.dependencyF).get();
                PayloadBuilder jsonBuilder = (PayloadBuilder) ((CachedProvider) this.dependencyG).get();
                BackgroundExecutor ioExecutor = ExecutorPool.primary;
                CommonUtils.requireNonNull(ioExecutor);
                return new NetworkFacade(context, externalDeps, bus, jsonBuilder, ioExecutor, (BackgroundExecutor) this.dependencyD.get(), (ScheduledExecutorService) this.dependencyE.get());
            }
            case 1: {

                // Expects a ContextProvider, AdConfigurationProvider, AdLoaderProvider and
                // AdRequestFactoryProvider in the first four slots, then passes the values of
                // dependencyF and dependencyG as the callback and the reporter.
                Context context = ((ContextProvider) this.contextSource).provide();
                AdConfiguration repository = ((AdConfigurationProvider) this.configSource).provide();
                AdLoader2 loader = ((AdLoaderProvider) this.dependencyD).provide();
                AdRequestFactory dispatcher = ((AdRequestFactoryProvider) this.dependencyE).get();
                Callback provider = (Callback) this.dependencyF.get();
                AdReporter params = (AdReporter) this.dependencyG.get();
                return new SignalLoader(context, repository, loader, dispatcher, provider, params);
            }
            case 2: {

                // Builds a child component from the cache, stream factory, serializer, scheduler
                // and an optional state monitor, then returns that component's template lookup
                // rather than the component itself.
                AdComponent viewModel = (AdComponent) this.contextSource.get();
                RequestCache cacheLayer = ((CacheModule) this.dependencyD).store.createCache();
                StreamFactory streamFactory = ((StreamFactoryModule) this.dependencyE).factory;
                Serializer serializer = (Serializer) ((ValueHolder) this.dependencyG).value;
                TimedScheduler observer = ((SchedulerProvider) this.configSource).get();
                StateMonitor state = (StateMonitor) ((CachedProvider) this.dependencyF).get();
                AdComponent parent = viewModel.parent;
                // The cache from createCache is copied into a new RequestCache before it is passed
                // on.
                RequestCache cacheCopy = new RequestCache(cacheLayer);
                Slot monitorSlot = null;
                AudioListener audioListener = new AudioListener(null, 0);
                MultiRoleHolder roleHolder = new MultiRoleHolder(observer, 20, null);
                TaggedValue taggedValue = new TaggedValue(null, 26);
                // The state monitor is always fetched from dependencyF, but it is placed in the
                // slot only when the feature flag reads true; otherwise an empty Slot is passed.
                FeatureFlag flag = AdKeys.stateMonitorFlag;
                if ((Boolean) AdSettings2.instance.registry.read(flag)) {
                    monitorSlot = new Slot(6);
                    monitorSlot.content = state;
                }
                // requireSet checks that the stream factory and the serializer are present before
                // the component is built.
                CommonUtils.requireSet(StreamFactory.class, streamFactory);
                Slot slot = monitorSlot == null ? new Slot(6) : monitorSlot;
                CommonUtils.requireSet(Serializer.class, serializer);
                // Only the new component's lookupProvider is used, and its value must not be null.
                TemplateLookup templateLup = (TemplateLookup) new AdComponentImpl(parent, taggedValue, serializer, new Options(18), streamFactory, cacheCopy, slot, audioListener, roleHolder, null, null).lookupProvider.get();
                CommonUtils.requireNonNull(templateLup);
                return templateLup;
            }
            case 3: {

                // Both shared executors must be present: the primary one drives the foreground
                // checker, and both are passed to AppForeground.
                Context adContext = ((ContextProvider) this.contextSource).provide();
                AdConfiguration adConfig = ((AdConfigurationProvider) this.configSource).provide();
                ForegroundModule config = (ForegroundModule) this.dependencyF;
                BackgroundExecutor secondaryExecutor = ExecutorPool.secondary;
                CommonUtils.requireNonNull(secondaryExecutor);
                BackgroundExecutor primaryExecutor = ExecutorPool.primary;
                CommonUtils.requireNonNull(primaryExecutor);
                // The application context comes from the ForegroundModule's own context holder,
                // not from contextSource.
                Context appContext = (Context) ((ContextHolder) config.contextHolder).contextProvider.get();
                ForegroundChecker checker = new ForegroundChecker(appContext, primaryExecutor, 0);
                // The tracker provider is wrapped through CachedProvider.lazy instead of being
                // resolved here.
                LazyValue tracker = CachedProvider.lazy((TrackerProvider) config.trackerProvider);
                AppForeground foreground = new AppForeground(secondaryExecutor, primaryExecutor, checker, tracker);
                CommonUtils.requireNonNull(primaryExecutor);

                return new ForegroundLoader(
                        adContext,
                        adConfig,
                        foreground,
                        primaryExecutor,
                        (ScheduledExecutorService) this.dependencyD.get(),
                        (SessionStore) this.dependencyE.get(),
                        (AppExecutors) this.dependencyG.get()
                );
            }
            case 4: {
                // Here configSource is a ValueHolder holding the serializer, and createCache is
                // called on every get.
                AdComponent cmp = (AdComponent) this.contextSource.get();
                Serializer connector = (Serializer) ((ValueHolder) this.configSource).value;
                RequestCache cache = ((CacheModule) this.dependencyD).store.createCache();
                StreamFactory gate = ((StreamFactoryModule) this.dependencyE).factory;
                StateMonitor monitor = (StateMonitor) ((CachedProvider) this.dependencyF).get();
                ResponseParser parser = (ResponseParser) ((CachedProvider) this.dependencyG).get();
                return new RequestPipeline(cmp, connector, cache, gate, monitor, parser);
            }
            case 5: {
                // Here configSource is a CacheModule and dependencyD is an AudioModule that
                // supplies its listener, which selects a different RequestPipeline constructor
                // than kind 4.
                AdComponent cmp = (AdComponent) this.contextSource.get();
                RequestCache cache = ((CacheModule) this.configSource).store.createCache();
                AudioListener listener = ((AudioModule) this.dependencyD).listener;
                StreamFactory loader = ((StreamFactoryModule) this.dependencyE).factory;
                StateMonitor handler = (StateMonitor) ((CachedProvider) this.dependencyF).get();
                ResponseParser formatter = (ResponseParser) ((CachedProvider) this.dependencyG).get();
                return new RequestPipeline(cmp, cache, listener, loader, handler, formatter);
            }
            case 6: {
                // Uses the same cache source as kind 5, but dependencyE is a second CacheModule,
                // read for its store's string pair.
                AdComponent cmp = (AdComponent) this.contextSource.get();
                RequestCache cache = ((CacheModule) this.configSource).store.createCache();
                StreamFactory fetcher = ((StreamFactoryModule) this.dependencyD).factory;
                StringPair picker = ((CacheModule) this.dependencyE).store.stringPair;
                StateMonitor overlay = (StateMonitor) ((CachedProvider) this.dependencyF).get();
                ResponseParser overlayFormatter = (ResponseParser) ((CachedProvider) this.dependencyG).get();
                return new RequestPipeline(cmp, cache, fetcher, picker, overlay, overlayFormatter);
            }
            case 7: {

                // Matches the kind 7 constructor: the request factory comes from contextSource and
                // the context from configSource, while the ContextReader gets its context through
                // the ContextModule in dependencyF.
                AdRequestFactory externalDeps = ((AdRequestFactoryProvider) this.contextSource).get();
                Context context = ((ContextProvider) this.configSource).provide();
                BackgroundExecutor ioExecutor = ExecutorPool.primary;
                CommonUtils.requireNonNull(ioExecutor);
                return new SignalSource(externalDeps, context, ioExecutor, (ScheduledExecutorService) this.dependencyD.get(), new ContextReader(((ContextProvider) ((ContextModule) this.dependencyF).contextProvider).provide(), 2), ((AdConfigurationProvider) this.dependencyE).provide(), ((AdLoaderProvider) this.dependencyG).provide());
            }
            case 8: {
                // The context here is a stored instance rather than a provided one, and each call
                // creates a new TimeUtil.
                Object providerA = ((InstanceProvider) this.dependencyE).instance;
                Object providerB = this.contextSource.get();
                Object providerC = this.configSource.get();
                SessionProvider sessionProvider = ((SessionProviderFactory) this.dependencyG).provide();
                SessionRepository repositoryE = (SessionRepository) ((CachedProvider) this.dependencyF).get();
                TimeUtil utilInstance = new TimeUtil();
                AdLoader2 adLoader2 = ((AdLoaderProvider) this.dependencyD).provide();

                return new SessionLoader((Context) providerA, (Executor) providerB,
                        (AdComponent) providerC, sessionProvider,
                        repositoryE, utilInstance, adLoader2);
            }
            case 9: {
                // Same argument order as kind 8, but the repository is a QueryRepository and the
                // last argument is a StringPair from dependencyG.
                Object providerA = ((InstanceProvider) this.dependencyD).instance;
                Object providerB = this.contextSource.get();
                Object providerC = this.configSource.get();
                SessionProvider sessionProvider = ((SessionProviderFactory) this.dependencyE).provide();
                QueryRepository repositoryE = (QueryRepository) ((CachedProvider) this.dependencyF).get();
                TimeUtil utilInstance = new TimeUtil();
                StringPair urlProvider = (StringPair) ((CachedProvider) this.dependencyG).get();

                return new QueryLoader((Context) providerA, (Executor) providerB,
                        (AdComponent) providerC, sessionProvider,
                        repositoryE, utilInstance, urlProvider);
            }
            default: {
                // Covers kind 10 and every other kind without a case. dependencyE and dependencyG
                // must both be JobModules: the first supplies the entries job and the second the
                // refresh job.
                AdRepository adRepo = (AdRepository) this.contextSource.get();
                AuctionService auctionService = (AuctionService) this.configSource.get();
                EntriesJob entriesJob = ((JobModule) this.dependencyE).provide();
                RefreshJob refreshJob = ((JobModule) this.dependencyG).jobs.refresh();
                NetworkFacade networkFacade = (NetworkFacade) ((CachedProvider) this.dependencyF).get();
                AppExecutors appExecutors = (AppExecutors) this.dependencyD.get();

                return new AuctionCoordinator(adRepo, auctionService, entriesJob, refreshJob, networkFacade, appExecutors);
            }
        }
    }
}
