package unnamed;

import com.obrinex.compressvideo.screen.render.RenderActivity;

/**
 * Told that the render screen's offer dialog sold the subscription (kind 1): the screen drops
 * its call-to-action and its ads, as after a purchase on the full paywall.
 */
public final class PaywallCallback {
    public final RenderActivity activity;
    public final int kind;

    public PaywallCallback(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onPurchased() {
        VideoProcessingBinding binding = (VideoProcessingBinding) activity.getBinding();
        BundleUtils.invisible(binding.layoutUiBilling);
        BundleUtils.gone(binding.layoutAds);
        BundleUtils.gone(binding.layoutContainAllAds);
    }
}
