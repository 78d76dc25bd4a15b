package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetCallback;

/**
 * Follows the slide banner's side sheet: expanded (state 3) it is visible with its outside tab;
 * hidden (state 5) the tab goes and the banner's listener is told. While sliding, the tab fades
 * with the sheet.
 */
public final class SideSheetStateCallback extends SideSheetCallback {
    public final WebOverlayController banner;
    public final View outside;
    public final View inside;

    public SideSheetStateCallback(WebOverlayController banner, View outside, View inside) {
        this.banner = banner;
        this.outside = outside;
        this.inside = inside;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == 3) {
            banner.isVisible = true;
            BundleUtils.show(outside);
        } else if (newState == 5) {
            banner.isVisible = false;
            BundleUtils.hide(outside);
            if (banner.listener != null) {
                banner.listener.onSheetHidden(banner);
            }
        }
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
        banner.alpha = slideOffset;
        outside.setAlpha(slideOffset);
    }
}
