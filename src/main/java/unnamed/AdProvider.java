/*
 * Creates a preloaded ad source on demand: index 0 builds an app-open preload and any other index
 * builds a rewarded one. Each call takes the context, session holder and preload manager from the
 * three factories. It then reads the current ad response from the request factory and checks the
 * per-type preload limit and the gate flag. When both allow it, it returns a MessagingStore around
 * the preload request and listener; otherwise it returns an EmptySessionProvider.
 */
package unnamed;

import android.content.Context;

/**
 * Provides a preloading ad source: app-open ads for index 0, rewarded ads otherwise.
 */
public final class AdProvider implements InstanceProvider {
    /**
     * Chooses the ad type: 0 is app-open, and every other value is rewarded.
     */
    public final int index;
    /**
     * Its value is read directly as the Context, while the other two factories are called through
     * provide() on every createAd call.
     */
    public final ValueHolder firstFactory;
    public final ProviderField secondFactory;
    public final ProviderField thirdFactory;

    @Override
    public final Object get() {
        // Both branches end in createAd, which switches on index itself, so the ad type is decided
        // there.
        switch (this.index) {
            case 0:
                return this.createAd();
            default:
                return this.createAd();
        }
    }

    public AdProvider(ValueHolder contextFactory, DelegatingProvider sessionFactory, DelegatingProvider preloaderFactory, int index) {
        this.index = index;
        this.firstFactory = contextFactory;
        this.secondFactory = sessionFactory;
        this.thirdFactory = preloaderFactory;
    }

    public final SessionProvider createAd() {
        switch (this.index) {
            case 0: {
                Context context = (Context) this.firstFactory.value;
                SessionHolder2 sessionHolder = (SessionHolder2) this.secondFactory.provide();
                PreloadManager preloadManager = (PreloadManager) this.thirdFactory.provide();
                FlagValue flag = AdKeys.directSettingsRead;
                AdSettings2 settings = AdSettings2.instance;
                AdResponse response;
                // With direct reads on, the response comes from getResponse; otherwise the
                // response field is read while holding the factory's lock.
                if ((Boolean) settings.flags.get(flag)) {
                    response = Globals.instance.components.getRequestFactory().getResponse();
                } else {
                    AdRequestFactory requestFactory = Globals.instance.components.getRequestFactory();
                    synchronized (requestFactory.lock) {
                        response = requestFactory.response;
                    }
                }
                boolean allowed = response.preloadAllowed;
                FlagValue limitFlag = AdKeys.appOpenPreloadLimit;
                // A limit of 0 or less turns app-open preloading off outright; with a positive
                // limit, the gate check below decides.
                if (((Integer) settings.flags.get(limitFlag)).intValue() > 0) {
                    FlagValue gateFlag = AdKeys.preloadGateEnabled;
                    // Passes when the gate is off or the response permits preloading, so a gate
                    // that is on with preloadAllowed false falls through to the empty provider.
                    if (!(Boolean) settings.flags.get(gateFlag) || allowed) {
                        ClickHandlerHolder clickHandlerHolder = new ClickHandlerHolder();
                        // The callback wraps a new click handler holder with id 6; the manager's
                        // result supplies the request and listener used below.
                        PreloadResult result = preloadManager.create(PreloadAdType.AppOpen, context, sessionHolder, new IndexedCallback(clickHandlerHolder, 6));
                        AdRequestState request = result.request;
                        TaskRunner runner;
                        // The same ExecutorHolder runner goes to the PreloadRequest and to the
                        // store, and the store's fallback is a TaskHolder around an empty
                        // provider. The options come from the request's config, which must be an
                        // AdRequestConfig for the cast to succeed.
                        return new MessagingStore(new TaskHolder(new EmptySessionProvider(), 22), new PreloadRequest(request, runner = ExecutorHolder.INSTANCE), result.listener, ((AdRequestConfig) request.config).options, runner);
                    }
                }
                // Returned when preloading is off or gated, so this branch hands back a provider
                // rather than null.
                return new EmptySessionProvider();
            }
            default: {
                Context context = (Context) this.firstFactory.value;
                SessionHolder2 sessionHolder = (SessionHolder2) this.secondFactory.provide();
                PreloadManager preloadManager = (PreloadManager) this.thirdFactory.provide();
                FlagValue flag = AdKeys.directSettingsRead;
                AdSettings2 settings = AdSettings2.instance;
                AdResponse response;
                if ((Boolean) settings.flags.get(flag)) {
                    response = Globals.instance.components.getRequestFactory().getResponse();
                } else {
                    AdRequestFactory requestFactory = Globals.instance.components.getRequestFactory();
                    synchronized (requestFactory.lock) {
                        response = requestFactory.response;
                    }
                }
                boolean allowed = response.preloadAllowed;
                // Same flow as index 0, but the rewarded limit and ad type apply; for example, an
                // app-open limit of 0 with a rewarded limit of 3 still preloads rewarded ads.
                FlagValue limitFlag = AdKeys.rewardedPreloadLimit;
                if (((Integer) settings.flags.get(limitFlag)).intValue() > 0) {
                    FlagValue gateFlag = AdKeys.preloadGateEnabled;
                    if (!(Boolean) settings.flags.get(gateFlag) || allowed) {
                        ClickHandlerHolder clickHandlerHolder = new ClickHandlerHolder();
                        PreloadResult result = preloadManager.create(PreloadAdType.Rewarded, context, sessionHolder, new IndexedCallback(clickHandlerHolder, 6));
                        AdRequestState request = result.request;
                        TaskRunner runner;
                        return new MessagingStore(new TaskHolder(new EmptySessionProvider(), 22), new PreloadRequest(request, runner = ExecutorHolder.INSTANCE), result.listener, ((AdRequestConfig) request.config).options, runner);
                    }
                }
                return new EmptySessionProvider();
            }
        }
    }
}
