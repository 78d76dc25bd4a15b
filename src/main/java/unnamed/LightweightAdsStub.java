/*
 * Ad manager that does no ad work. Every lifecycle call and setter other than setCallback is
 * empty, state queries return false, getters return null and getExtras returns a fresh empty
 * Bundle. loadAd only warns and reports failure later, so callers get a steady "nothing loaded"
 * answer without any loading taking place.
 */
package unnamed;

import android.os.Bundle;

public final class LightweightAdsStub extends AdManagerStubBase {
    /**
     * Written only by setCallback; it is public, and the stub that holds it is what loadAd hands
     * to LoadFailureRunnable.
     */
    public AdCallback callback;

    @Override
    public final void cancel() {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void destroyAd() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setAppEventListener(cr4 appEventListener) {
    }

    @Override
    public final void setLastError(LoadError loadError) {
    }

    @Override
    public final void setOnPaidEventListener(PaidEventListener paidEventListener) {
    }

    @Override
    public final void setResponseInfo(hc6 responseInfo) {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void setManual(boolean z) {
    }

    @Override
    public final void setPaused(boolean z) {
    }

    @Override
    public final void setAdSizeHolder(AdSizeHolder adSize) {
    }

    @Override
    public final void setConfigOptions(ConfigOptions configOptions) {
    }

    @Override
    public final void setThirdPartyOptions(ThirdPartyOptions thirdPartyOptions) {
    }

    @Override
    public final void setVideoOptions(st3 videoOptions) {
    }

    @Override
    public final void setAdFormat(ng6 adFormat) {
    }

    @Override
    public final void setSignalsOptions(SignalsOptions signalsOptions) {
    }

    @Override
    public final void setAdListener(ge4 adListener) {
    }

    @Override
    public final void setPublisherCallback(PublisherCallback publisherCallback) {
    }

    /**
     * All three state checks answer false whatever has been called before, since neither load
     * method loads anything.
     */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isDestroyed() {
        return false;
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        callback = adCallback;
    }

    @Override
    public final AdCallback getCallback() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    @Override
    public final ge4 getAdListener() {
        return null;
    }

    @Override
    public final vt4 getMediationAdapter() {
        return null;
    }

    @Override
    public final AdStateListener getListener() {
        return null;
    }

    @Override
    public final LoadError getLastError() {
        return null;
    }

    @Override
    public final hc6 getResponseInfo() {
        return null;
    }

    /**
     * Ignores the request entirely; unlike loadAd it neither logs nor posts a failure.
     */
    @Override
    public final void loadAdWithOptions(j66 adRequest, AdRequestOptions adRequestOptions) {
    }

    /**
     * Logs the warning, then posts a LoadFailureRunnable built from this stub and 20 to the main
     * handler. The failure path therefore runs later on the main thread, after this call has
     * already returned false.
     */
    @Override
    public final boolean loadAd(j66 adRequest) {
        LogUtil.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Threads.MAIN_HANDLER.post(new LoadFailureRunnable(this, 20));
        return false;
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
    }

    /**
     * Each call builds a new empty Bundle, so changes a caller makes to it are never seen by later
     * calls.
     */
    @Override
    public final Bundle getExtras() {
        return new Bundle();
    }
}
