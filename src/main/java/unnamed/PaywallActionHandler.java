/*
 * Handles clicks on a paywall dialog, with kind picking the button's action and host giving the
 * shared dialog state. Kinds 0, 3 and 5 mark a hosting PaywallActivity as upgraded, call
 * onUpgraded and dismiss. Kind 1 only dismisses. Kinds 2, 4 and any other value start a purchase
 * when the network is connected, or show a no-internet toast otherwise. Each branch first checks
 * the clicked view for null and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

public final class PaywallActionHandler implements ActionCallback {
    /**
     * Selects which branch of onAction runs. Values above 5 fall into the purchase branch.
     */
    public final int kind;
    public final PaywallDialog2 host;

    public PaywallActionHandler(PaywallDialog2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object onAction(Object it) {
        switch (kind) {
            case 0:
                ((View) it).getClass();
                // The flag is set only when the dialog sits on a PaywallActivity. Any other host
                // activity still gets onUpgraded and dismissal.
                Activity activity = this.host.activity;
                PaywallActivity paywallActivity = activity instanceof PaywallActivity ? (PaywallActivity) activity : null;
                if (paywallActivity != null) {
                    paywallActivity.isUpgraded = true;
                }
                this.host.onUpgraded();
                this.host.dismiss();
                return Unit.INSTANCE;
            case 1:
                ((View) it).getClass();
                this.host.dismiss();
                return Unit.INSTANCE;
            // The activity serves as the context for both the purchase flow and the toast.
            case 2:
                final Activity activity2 = this.host.activity;
                ((View) it).getClass();
                // The checker is fetched from the provider on every tap, so connectivity is
                // checked fresh each time.
                PermissionChecker permissionChecker = (PermissionChecker) this.host.permissionProvider.get();
                boolean isNetworkConnected = permissionChecker.isNetworkConnected();
                Unit unit = Unit.INSTANCE;
                if (isNetworkConnected) {
                    // The product click is tracked only when online, before the purchase call.
                    this.host.trackProductClick(this.host.productId);
                    // A lifetime product launches through launchPurchaseByOffer; otherwise the
                    // retry variant is used. Both need a loaded offer.
                    if (this.host.lifetime) {
                        BillingManager offer = this.host.offer;
                        if (offer != null) {
                            AppUtils.launchPurchaseByOffer(offer, activity2, this.host.productId);
                        } else {
                            // With no offer, ImageLoader.fail is called, and throw null raises a
                            // NullPointerException if fail returns, so the tap ends in an
                            // exception instead of a purchase.
                            ImageLoader.fail("");
                            throw null;
                        }
                    } else {
                        BillingManager offer2 = this.host.offer;
                        if (offer2 != null) {
                            AppUtils.launchPurchaseByOfferRetry(offer2, activity2, this.host.productId);
                        } else {
                            ImageLoader.fail("");
                            throw null;
                        }
                    }
                } else {
                    // An offline tap only shows a short toast (duration 0 is Toast.LENGTH_SHORT),
                    // and nothing is tracked.
                    Toast.makeText(activity2, activity2.getString(R.string.no_internet), 0).show();
                }
                return unit;
            case 3:
                ((View) it).getClass();
                // Same outcome as kind 0, but onUpgraded runs before isUpgraded is set on the
                // activity.
                this.host.onUpgraded();
                Activity activity3 = this.host.activity;
                PaywallActivity paywallActivity2 = activity3 instanceof PaywallActivity ? (PaywallActivity) activity3 : null;
                if (paywallActivity2 != null) {
                    paywallActivity2.isUpgraded = true;
                }
                this.host.dismiss();
                return Unit.INSTANCE;
            // Same purchase flow as kind 2.
            case 4:
                final Activity activity4 = this.host.activity;
                ((View) it).getClass();
                PermissionChecker permissionChecker2 = (PermissionChecker) this.host.permissionProvider.get();
                boolean isNetworkConnected2 = permissionChecker2.isNetworkConnected();
                Unit unit2 = Unit.INSTANCE;
                if (isNetworkConnected2) {
                    this.host.trackProductClick(this.host.productId);
                    if (this.host.lifetime) {
                        BillingManager offer3 = this.host.offer;
                        if (offer3 != null) {
                            AppUtils.launchPurchaseByOffer(offer3, activity4, this.host.productId);
                        } else {
                            ImageLoader.fail("");
                            throw null;
                        }
                    } else {
                        BillingManager offer4 = this.host.offer;
                        if (offer4 != null) {
                            AppUtils.launchPurchaseByOfferRetry(offer4, activity4, this.host.productId);
                        } else {
                            ImageLoader.fail("");
                            throw null;
                        }
                    }
                } else {
                    Toast.makeText(activity4, activity4.getString(R.string.no_internet), 0).show();
                }
                return unit2;
            // Same steps and order as kind 0.
            case 5:
                ((View) it).getClass();
                Activity activity5 = this.host.activity;
                PaywallActivity paywallActivity3 = activity5 instanceof PaywallActivity ? (PaywallActivity) activity5 : null;
                if (paywallActivity3 != null) {
                    paywallActivity3.isUpgraded = true;
                }
                this.host.onUpgraded();
                this.host.dismiss();
                return Unit.INSTANCE;
            // Any kind above 5 also runs the purchase flow of kind 2.
            default:
                final Activity activity6 = this.host.activity;
                ((View) it).getClass();
                PermissionChecker permissionChecker3 = (PermissionChecker) this.host.permissionProvider.get();
                boolean isNetworkConnected3 = permissionChecker3.isNetworkConnected();
                Unit unit3 = Unit.INSTANCE;
                if (isNetworkConnected3) {
                    this.host.trackProductClick(this.host.productId);
                    if (this.host.lifetime) {
                        BillingManager offer5 = this.host.offer;
                        if (offer5 != null) {
                            AppUtils.launchPurchaseByOffer(offer5, activity6, this.host.productId);
                        } else {
                            ImageLoader.fail("");
                            throw null;
                        }
                    } else {
                        BillingManager offer6 = this.host.offer;
                        if (offer6 != null) {
                            AppUtils.launchPurchaseByOfferRetry(offer6, activity6, this.host.productId);
                        } else {
                            ImageLoader.fail("");
                            throw null;
                        }
                    }
                } else {
                    Toast.makeText(activity6, activity6.getString(R.string.no_internet), 0).show();
                }
                return unit3;
        }
    }
}
