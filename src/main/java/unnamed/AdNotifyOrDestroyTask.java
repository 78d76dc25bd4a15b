/*
 * Runs one of two jobs against an AdManager, picked by the action code given at construction.
 * Action 0 delivers a loaded ad to the callback that the session's template id selects. Templates
 * 1, 2 and 7 write provider data into a parcel and send it through a proxy. Template 3 looks up a
 * result listener by the session's action string, and template 6 hands ad data to video callbacks.
 * Any other action stops the loader and, while holding the session's lock, destroys its ad
 * wrappers, cancels pending work and clears its listeners, queue and content fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Future;

public final class AdNotifyOrDestroyTask implements Runnable {

    /**
     * Picks the job in run: 0 notifies a load, and any other value tears the session down.
     */
    public final int action;
    public final AdManager manager;

    public AdNotifyOrDestroyTask(AdManager adManager, int i) {
        this.action = i;
        this.manager = adManager;
    }

    @Override
    public final void run() {
        int i = this.action;

        ListenerHandler resultListener = null;
        AdManager manager = this.manager;
        switch (i) {
            case 0: {
                // The session supplies the template id and, for template 3, the action string and
                // mediation value.
                final AdSession adSession = manager.session;
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The holder supplies the per-template proxies, the listener map and the video
                    // callbacks. When the one a template needs is null, that template does
                    // nothing.
                    AdHolder adHolder = manager.holder;
                    int templateId = adSession.getTemplateId();
                    switch (templateId) {
                        case 1: {
                            BaseProxy baseProxy = adHolder.firstProxy;

                            // A null proxy means no receiver is attached for template 1, so
                            // nothing is sent and prepare is not called.
                            if (baseProxy != null) {
                                // Templates 1, 2 and 6 call prepare before reading their provider;
                                // template 7 reads its provider without it.
                                manager.prepare();
                                InterstitialData interstitialData = (InterstitialData) manager.interstitialProvider.get();
                                Parcel parcel = baseProxy.obtainParcel();
                                ParcelUtils.write(parcel, interstitialData);

                                // transact receives the filled parcel and code 1. A failure
                                // surfaces as RemoteException, which the catch below logs, ending
                                // this run without a rethrow.
                                baseProxy.transact(parcel, 1);
                            }
                            break;
                        }
                        case 2: {
                            BaseProxy secondProxy = adHolder.secondProxy;

                            if (secondProxy != null) {
                                manager.prepare();
                                BannerData bannerData = (BannerData) manager.bannerProvider.get();
                                Parcel parcel2 = secondProxy.obtainParcel();
                                ParcelUtils.write(parcel2, bannerData);

                                secondProxy.transact(parcel2, 1);
                            }
                            break;
                        }
                        case 3: {
                            String action = adSession.getAction();

                            if (action != null) {
                                // The lookup yields null for an action that has no listener, which
                                // skips delivery.
                                resultListener = (ListenerHandler) adHolder.listeners.getOrDefault(action, null);
                            }
                            if (resultListener != null) {

                                // When mediation is present, the source is recorded before the
                                // result is delivered.
                                if (adSession.getMediation() != null) {
                                    manager.recordSource("Google", true);
                                }

                                ResultHolder resultHolder = (ResultHolder) manager.parcelProvider.get();

                                resultListener.onResult(resultHolder);
                            }
                            break;
                        }
                        case 6: {
                            VideoCallbacks videoCallbacks = adHolder.videoCallbacks;

                            if (videoCallbacks != null) {
                                manager.prepare();
                                AdData adData = (AdData) manager.dataProvider.get();
                                videoCallbacks.onLoaded(adData);
                            }
                            break;
                        }
                        case 7: {
                            BaseProxy seventhProxy = adHolder.seventhProxy;

                            if (seventhProxy != null) {
                                ContentData contentData = (ContentData) manager.contentProvider.get();
                                Parcel parcel = seventhProxy.obtainParcel();
                                ParcelUtils.write(parcel, contentData);

                                seventhProxy.transact(parcel, 1);
                            }
                            break;
                        }
                        default:
                            // Unhandled template ids, including 4 and 5, only log a warning.
                            LogUtil.warn("Wrong native template id!");
                    }
                } catch (RemoteException e) {
                    LogUtil.error("RemoteException when notifyAdLoad is called", e);
                }

                break;
            }
            default: {

                // The loader is stopped before the lock is taken, so that call runs outside the
                // session's monitor.
                manager.loader.stop();

                final AdSession session = manager.session;

                // Locking the session makes the teardown atomic with respect to any other code
                // that synchronizes on the same session.
                synchronized (session) {
                    final AdWrapper adWrapper2 = session.bannerAd;
                    if (adWrapper2 != null) {
                        // Each wrapper is destroyed and then its field is nulled, so a repeated
                        // teardown skips it.
                        adWrapper2.destroy();
                        session.bannerAd = null;
                    }

                    AdWrapper adWrapper = session.interstitialAd;
                    if (adWrapper != null) {
                        adWrapper.destroy();
                        session.interstitialAd = null;
                    }

                    AdWrapper adWrapper3 = session.nativeAd;
                    if (adWrapper3 != null) {
                        adWrapper3.destroy();
                        session.nativeAd = null;
                    }

                    Future runnableFuture = session.pendingTask;
                    if (runnableFuture != null) {
                        // cancel(false) lets a task that is already running finish and only stops
                        // one that has not started.
                        runnableFuture.cancel(false);
                        session.pendingTask = null;
                    }

                    final ServiceListener scheduledFuture = session.serviceListener;
                    if (scheduledFuture != null) {
                        scheduledFuture.cancel(false);
                        session.serviceListener = null;
                    }

                    session.listenerRef = null;

                    session.listeners.clear();

                    session.eventQueue.clear();

                    // The content fields are nulled as well, leaving the session with no loaded
                    // data.
                    session.contentA = null;
                    session.contentB = null;
                    session.contentC = null;
                    session.contentD = null;
                    session.contentE = null;
                    session.contentF = null;
                    session.contentG = null;
                    session.contentH = null;
                    session.contentI = null;
                    session.contentJ = null;
                    session.contentK = null;
                }
                break;
            }
        }
    }
}
