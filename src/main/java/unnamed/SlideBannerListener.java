package unnamed;

/**
 * Listener of the result screen's slide banner: once its sheet is hidden, the banner counts as
 * dismissed.
 */
public final class SlideBannerListener {
    public void onSheetHidden(WebOverlayController banner) {
        banner.isDismissed = true;
    }
}
