package com.google.ads.mediation.admob;

/**
 * Stand-in for AdMob's mediation adapter class (the Mobile Ads SDK is not to be had here). The
 * app uses only its class name, as the key of the AdMob extras in an ad request.
 */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
