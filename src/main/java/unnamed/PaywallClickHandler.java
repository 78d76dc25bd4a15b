/*
 * Handles a click on a paywall view, choosing the action from the clickId fixed at construction.
 * Ids 0 to 8 other than 5 start a purchase, 5 restores purchases, and any other id logs a cancel
 * event and calls onBackPressed. The purchase paths set isBackPressed, check connectivity through
 * getViewModelA and show the no_internet message when offline. When online, they log the product
 * click and call one of the AppUtils launch helpers, chosen from the activity's
 * hasPendingPurchase, retryCount and isRestoring state. Every path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import android.util.Log;
import android.view.View;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;

import np.NPFog;

public final class PaywallClickHandler implements ActionCallback {
    /**
     * Fixed per instance; the switch in onAction reads it on every click.
     */
    public final int clickId;
    public final PaywallActivity activity;

    public PaywallClickHandler(PaywallActivity activity, int clickId) {
        this.clickId = clickId;
        this.activity = activity;
    }

    @Override
    public final Object onAction(Object object) {
        int clickId = this.clickId;
        Unit unit = Unit.INSTANCE;
        PaywallActivity activity = this.activity;
        View view = (View) object;
        switch (clickId) {
            // Purchases selectedProductId whatever retryCount is, and writes a debug log line with
            // that id.
            case 0:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    // Set before the connectivity check, so it is true even when the click only
                    // ends in the no-internet message.
                    activity.isBackPressed = true;
                    // Online: the click is logged and a purchase launched. Offline: only the
                    // message is shown.
                    if (activity.getViewModelA().isNetworkConnected()) {
                        activity.logProductClick(activity.selectedProductId);
                        Log.d("", "handleClickViewBingPaywall: id = " + activity.selectedProductId);
                        // hasPendingPurchase true selects launchPurchaseByOffer and false selects
                        // launchPurchaseByOfferRetry; both receive the billing manager from
                        // getEcoIap, the activity and the same product id.
                        if (activity.hasPendingPurchase) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        }
                    } else {
                        // Offline: nothing is logged or launched, only the no_internet string is
                        // shown.
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Retry-aware purchase. retryCount picks the product. On the first attempt
            // hasPendingPurchase picks the launch helper, and on later attempts isRestoring does.
            case 1:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        String productId;
                        // retryCount 0 uses selectedProductId; any other value, negative included,
                        // uses defaultProductId.
                        if (activity.retryCount == 0) {
                            productId = activity.selectedProductId;
                        } else {
                            productId = activity.defaultProductId;
                        }
                        // The logged id is the same one passed to the launcher below.
                        activity.logProductClick(productId);
                        // The same retryCount test splits the launch. E.g. retryCount 2 with
                        // isRestoring false logs defaultProductId and calls
                        // launchPurchaseByOfferRetry with it.
                        if (activity.retryCount == 0) {
                            if (activity.hasPendingPurchase) {
                                AppUtils.launchPurchaseByOffer(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            } else {
                                AppUtils.launchPurchaseByOfferRetry(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            }
                        } else if (activity.isRestoring) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        }
                    } else {
                        // Offline message, as in the other purchase branches.
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Runs exactly the steps of case 1.
            case 2:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        String productId;
                        // retryCount 0 keeps selectedProductId; otherwise defaultProductId is
                        // used.
                        if (activity.retryCount == 0) {
                            productId = activity.selectedProductId;
                        } else {
                            productId = activity.defaultProductId;
                        }
                        activity.logProductClick(productId);
                        // The first attempt defers to hasPendingPurchase; later attempts defer to
                        // isRestoring.
                        if (activity.retryCount == 0) {
                            if (activity.hasPendingPurchase) {
                                AppUtils.launchPurchaseByOffer(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            } else {
                                AppUtils.launchPurchaseByOfferRetry(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            }
                        } else if (activity.isRestoring) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        }
                    } else {
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Same as case 0 without the debug log: selectedProductId whatever retryCount is, with
            // the launcher picked by hasPendingPurchase.
            case 3:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        activity.logProductClick(activity.selectedProductId);
                        if (activity.hasPendingPurchase) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        }
                    } else {
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Identical to case 3.
            case 4:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        activity.logProductClick(activity.selectedProductId);
                        // Same launcher choice as the other selected-product branches.
                        if (activity.hasPendingPurchase) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        }
                    } else {
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Restore action: calls restorePurchases directly, without setting isBackPressed or
            // checking connectivity here.
            case 5:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.restorePurchases();
                    return unit;
                }
            // Identical to case 0, debug log included.
            case 6:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        activity.logProductClick(activity.selectedProductId);
                        Log.d("", "handleClickViewBingPaywall: id = " + activity.selectedProductId);
                        if (activity.hasPendingPurchase) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    activity.selectedProductId
                            );
                        }
                    } else {
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Case 1's product choice plus a yearly-upgrade path, taken only when isFromNotify and
            // isUpgradeYear are both true.
            case 7:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        String productId;
                        if (activity.retryCount == 0) {
                            productId = activity.selectedProductId;
                        } else {
                            productId = activity.defaultProductId;
                        }
                        // The product is logged before the upgrade checks, so a rejected non-year
                        // product is still logged.
                        activity.logProductClick(productId);
                        // On the upgrade path, retryCount, hasPendingPurchase and isRestoring no
                        // longer pick the launcher; only the product id and lastSource do.
                        if (activity.isFromNotify && activity.isUpgradeYear) {
                            // Unless StringUtils.contains, called with the product id, "year" and
                            // false, reports a match, no purchase starts and the string resource
                            // whose id NPFog.d returns is shown instead.
                            if (StringUtils.contains(productId, "year", false)) {
                                // lastSource must be non-null here, because length() is called on
                                // it. Empty falls back to the retry launcher; non-empty starts an
                                // offer purchase for that source.
                                if (activity.lastSource.length() == 0) {
                                    AppUtils.launchPurchaseByOfferRetry(
                                            activity.getEcoIap(),
                                            activity,
                                            productId
                                    );
                                } else {
                                    BillingManager ecoIap = activity.getEcoIap();
                                    String source = activity.lastSource;
                                    source.getClass();
                                    // Cached product details are used directly. On a cache miss
                                    // the details are queried, and a PaywallCallback holding the
                                    // activity, billing manager and source, with argument 0,
                                    // receives the result.
                                    ProductInfo productInfo = CommonUtils.findCachedDetails(ecoIap, productId);
                                    if (productInfo == null) {
                                        CommonUtils.querySecondaryDetails(
                                                ecoIap,
                                                productId,
                                                new PaywallCallback(activity, ecoIap, source, 0)
                                        );
                                    } else {
                                        // With details at hand, launchOfferPurchase gets the
                                        // source and the ProductInfo instead of a product id.
                                        AppUtils.launchOfferPurchase(ecoIap, activity, source, productInfo);
                                    }
                                }
                            } else {
                                activity.showMessage(
                                        activity.getString(
                                                NPFog.d(2103056115)
                                        )
                                );
                            }
                        } else if (activity.retryCount == 0) {
                            if (activity.hasPendingPurchase) {
                                AppUtils.launchPurchaseByOffer(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            } else {
                                AppUtils.launchPurchaseByOfferRetry(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            }
                        } else if (activity.isRestoring) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        }
                    } else {
                        // Offline message, as in the other purchase branches.
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Runs exactly the steps of case 1.
            case 8:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.isBackPressed = true;
                    if (activity.getViewModelA().isNetworkConnected()) {
                        String productId;
                        if (activity.retryCount == 0) {
                            productId = activity.selectedProductId;
                        } else {
                            productId = activity.defaultProductId;
                        }
                        activity.logProductClick(productId);
                        // The first attempt defers to hasPendingPurchase; later attempts defer to
                        // isRestoring.
                        if (activity.retryCount == 0) {
                            if (activity.hasPendingPurchase) {
                                AppUtils.launchPurchaseByOffer(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            } else {
                                AppUtils.launchPurchaseByOfferRetry(
                                        activity.getEcoIap(),
                                        activity,
                                        productId
                                );
                            }
                        } else if (activity.isRestoring) {
                            AppUtils.launchPurchaseByOffer(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        } else {
                            AppUtils.launchPurchaseByOfferRetry(
                                    activity.getEcoIap(),
                                    activity,
                                    productId
                            );
                        }
                    } else {
                        activity.showMessage(activity.getString(R.string.no_internet));
                    }
                    return unit;
                }
            // Cancel path for any clickId not listed, including negatives. The event name is
            // "Paywall" + paywallVariant + "_Cancel_Clicked", e.g. variant 2 gives
            // Paywall2_Cancel_Clicked.
            default:
                {
                    int i = PaywallActivity.DEFAULT_VALUE;
                    view.getClass();
                    activity.logEvent("Paywall" + activity.paywallVariant + "_Cancel_Clicked");
                    activity.isBackPressed = true;
                    // Both flags are set before onBackPressed runs, so anything reading them
                    // during back handling sees true.
                    activity.isUpgraded = true;
                    activity.onBackPressed();
                    return unit;
                }
        }
    }
}
