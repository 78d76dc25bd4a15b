package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialization status (the SDK is not to be had here). With
 * no ad networks there is nothing to report in it.
 */
public interface InitializationStatus {
}
