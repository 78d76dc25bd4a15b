/*
 * Assembles a new ServiceComponent on every get() call, drawing on nineteen provider fields. Most
 * dependencies are resolved eagerly in the order the ServiceComponent constructor takes them. Five
 * are handed over as LazyValue wrappers instead. ClientInfo is built here from a context and a
 * session version rather than taken from a provider. Nothing is cached in this class, so each call
 * asks every eager provider again.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
    public final ComponentHolderProvider appProvider;
    public final BaseProvider executorProvider;
    public final EventEncoderProvider dispatcherProvider;
    public final Provider scopeProvider;
    public final OptionsStoreProvider settingsProvider;
    public final BaseProvider contextProvider;
    public final BaseProvider configProvider;
    public final DelegatingProvider storageProvider;
    public final DelegatingProvider clockProvider;
    public final DelegatingProvider idProvider;
    public final DelegatingProvider loggerProvider;
    public final DelegatingProvider networkProvider;
    public final ClientInfoProvider packageHolder;
    public final BaseProvider tokenProvider;
    public final BaseProvider optionsProvider;
    public final BaseProvider appContextProvider;
    public final DelegatingProvider sessionProvider;
    public final DelegatingProvider taskProvider;
    public final BaseProvider delegateProvider;

    /**
     * configProvider, optionsProvider and appContextProvider arrive with narrower types than their
     * fields, and get() casts those fields back to the narrower types. They must therefore keep
     * holding those types.
     */
    public ServiceFactory(ComponentHolderProvider appProvider, DelegatingProvider executorProvider, EventEncoderProvider dispatcherProvider,
            Provider scopeProvider, OptionsStoreProvider settingsProvider, BaseProvider contextProvider, CollectorModuleProvider configProvider,
            DelegatingProvider storageProvider, DelegatingProvider clockProvider, DelegatingProvider idProvider, DelegatingProvider loggerProvider,
            DelegatingProvider networkProvider, ClientInfoProvider packageHolder, DelegatingProvider tokenProvider, AdLoaderProvider optionsProvider,
            ContextProvider appContextProvider, DelegatingProvider sessionProvider, DelegatingProvider taskProvider, DelegatingProvider delegateProvider) {
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.scopeProvider = scopeProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.idProvider = idProvider;
        this.loggerProvider = loggerProvider;
        this.networkProvider = networkProvider;
        this.packageHolder = packageHolder;
        this.tokenProvider = tokenProvider;
        this.optionsProvider = optionsProvider;
        this.appContextProvider = appContextProvider;
        this.sessionProvider = sessionProvider;
        this.taskProvider = taskProvider;
        this.delegateProvider = delegateProvider;
    }

    @Override
    public final Object get() {
        ComponentHolder holder = this.appProvider.provide();
        Executor executor = (Executor) this.executorProvider.get();
        EventEncoder encoder = this.dispatcherProvider.provide();
        RequestHandler handler = (RequestHandler) this.scopeProvider.get();
        OptionsStore optionsStore = this.settingsProvider.provide();
        StateMonitor stateMonitor = (StateMonitor) this.contextProvider.get();
        // The collector comes straight from the module's instance field rather than from a
        // provider call, and it is passed to AnalyticsHolder.checkNotNull before use.
        EventCollector collector = (EventCollector) ((CollectorModuleProvider) this.configProvider).module.instance;
        AnalyticsHolder.checkNotNull(collector);
        // These five are passed on as LazyValue handles from DelegatingProvider.lazyOf, not as
        // resolved values like the dependencies around them.
        LazyValue storage = DelegatingProvider.lazyOf(this.storageProvider);
        LazyValue clock = DelegatingProvider.lazyOf(this.clockProvider);
        LazyValue ids = DelegatingProvider.lazyOf(this.idProvider);
        LazyValue logger = DelegatingProvider.lazyOf(this.loggerProvider);
        LazyValue network = DelegatingProvider.lazyOf(this.networkProvider);
        ClientInfoProvider pluginHolder = this.packageHolder;
        // ClientInfo combines the context from the package holder's context provider with the
        // version of its session holder's current session. It is created anew on each call.
        Context context = ((ContextProvider) pluginHolder.contextProvider).provide();
        String version = ((AdSessionHolder) pluginHolder.sessionHolderProvider).current().version;
        ClientInfo clientInfo = new ClientInfo(context, version);
        SignalManager signalManager = (SignalManager) this.tokenProvider.get();
        AdLoader2 tz = ((AdLoaderProvider) this.optionsProvider).provide();
        Context appContext = ((ContextProvider) this.appContextProvider).provide();
        SessionState session = (SessionState) this.sessionProvider.get();
        EventFilter eventFilter = (EventFilter) this.taskProvider.get();
        ConfigRepository repository = (ConfigRepository) this.delegateProvider.get();
        // The five LazyValue arguments share one type, so swapping any two would still compile;
        // keep storage, clock, ids, logger and network in this order.
        return new ServiceComponent(holder, executor, encoder, handler, optionsStore, stateMonitor, collector, storage, clock, ids, logger,
                network, clientInfo, signalManager, tz, appContext, session, eventFilter);
    }
}
