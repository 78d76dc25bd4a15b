/*
 * Turns ad load outcomes into one completion call. An error always calls complete, while a failed
 * load does so only when the REPORT_ON_ERROR flag is set; requests and ad events are ignored.
 * complete reports the event when REPORT_ENABLED is set, using the ad unit id and a fresh response
 * from the request factory. It then always notifies the listener.
 */
package unnamed;

import android.content.Context;

public final class InterstitialAdHandler implements kj4, LoadListener {
    public final Context context;
    public final AdConfiguration adConfig;
    public final AdLoader2 adLoader;
    public final AdRequestFactory adRequestFactory;
    public final Callback listener;
    public final AdReporter reporter;

    public InterstitialAdHandler(Context context, AdConfiguration adConfig, AdLoader2 adLoader, AdRequestFactory adRequestFactory, Callback listener, AdReporter reporter) {
        this.context = context;
        this.adConfig = adConfig;
        this.adLoader = adLoader;
        this.adRequestFactory = adRequestFactory;
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public final void onRequest(AdSpec adSpec) {

    }

    @Override
    public final void onLoadFailed(ly3 loadAdError) {
        // Without this flag a failed load returns without ever calling the listener.
        FlagKey key = AdKeys.REPORT_ON_ERROR;
        if ((Boolean) AdSettings2.instance.flags.get(key)) {
            complete();
        }
    }

    @Override
    public final void onAdEvent(String str) {

    }

    // Reports the ad event when enabled, then always notifies the listener
    public final void complete() {
        FlagKey key = AdKeys.REPORT_ENABLED;
        if ((Boolean) AdSettings2.instance.flags.get(key)) {
            String adUnitId = this.adConfig.adUnitId;
            AdResponse response = this.adRequestFactory.newResponse();
            EventReporter eventReporter = Globals.INSTANCE.eventReporter;
            String responseId = response.responseId;
            // The response id is read from the response built just above, so report gets both the
            // response and its own id along with the ad unit id.
            eventReporter.report(this.context, this.adLoader, false, response, responseId, adUnitId, null, this.reporter, null, null);
        }
        this.listener.onComplete();
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        complete();
    }
}
