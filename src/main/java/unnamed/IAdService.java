/*
 * Binder interface, extending IInterface, for an ad service: most methods register a callback for
 * one kind of ad event, while the rest initialize an ad unit with a callback, load an ad by unit
 * id with a listener and parameters, and return a video controller handle.
 */
package unnamed;

import android.os.IInterface;

public interface IAdService extends IInterface {
    void setAdListener(AdEventListener listener);

    void setAppEventListener(AppEventCallback listener);

    void setAdMetadataListener(AdMetadataCallback listener);

    void setFullScreenListener(FullScreenCallback listener);

    void initializeAdUnit(AidlProxy adUnit, AdUnitCallback callback);

    void setVideoListener(VideoCallback listener);

    VideoControllerHandle getVideoController();

    void setOnPaidEventListener(PaidEventCallback listener);

    void loadAdWithParams(String adUnitId, ResultListener2 listener, LoadParams params);

    void setAdCallback(AdCallback callback);

    void setAdLoadListener(AdLoadCallback listener);

    void setCustomEventListener(CustomEventCallback listener);

    void setInterstitialListener(InterstitialCallback listener);
}
