package infoads;

/**
 * Stand-in for the in-house ads' click callback (the ads library is not to be had here): the
 * app hears the clicks on a fallback ad through it.
 */
public interface InfoAdsCallback {
    void onAdClick(String source);

    void onInfoClick();

    void onCloseClick();

    void onInstallClick();
}
