package unnamed;

import android.app.Activity;

import com.obrinex.compressvideo.screen.render.RenderActivity;

/**
 * Callbacks of the subscription offers, by kind: 0 the paywall's yearly-upgrade offer, told the
 * product's details once the store answers, which it then buys as a replacement of the source
 * purchase; 1 told that the render screen's offer dialog sold the subscription: the screen drops
 * its call-to-action and its ads, as after a purchase on the full paywall.
 */
public final class PaywallCallback implements ProductDetailsListener {
    public final Activity activity;
    public final BillingManager manager;
    public final String source;
    public final int kind;

    public PaywallCallback(RenderActivity activity, int kind) {
        this.activity = activity;
        this.manager = null;
        this.source = null;
        this.kind = kind;
    }

    public PaywallCallback(Activity activity, BillingManager manager, String source, int kind) {
        this.activity = activity;
        this.manager = manager;
        this.source = source;
        this.kind = kind;
    }

    /** Kind 0: the offered product's details; none found launches nothing. */
    @Override
    public void onProductDetails(ProductInfo details) {
        if (details != null) {
            AppUtils.launchOfferPurchase(manager, activity, source, details);
        }
    }

    public void onPurchased() {
        VideoProcessingBinding binding = (VideoProcessingBinding) ((RenderActivity) activity).getBinding();
        BundleUtils.invisible(binding.layoutUiBilling);
        BundleUtils.gone(binding.layoutAds);
        BundleUtils.gone(binding.layoutContainAllAds);
    }
}
