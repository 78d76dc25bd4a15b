/*
 * Runs one of several small actions for screens, ads, billing and the paywall, chosen by kind,
 * with target and argument cast to the types that kind expects. invoke() does the work, and
 * onAction(value) drops its value and calls invoke(), so one object can serve as either callback
 * type. Each branch returns Unit.INSTANCE. A target or argument of the wrong type for its kind
 * fails with ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.android.billingclient.api.Purchase;
import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ActionInvoker implements ResultSupplier, ActionCallback {
    /**
     * Chosen at construction; it picks the branch on every call, so one instance always runs the
     * same action.
     */
    public final int kind;
    /**
     * Its type depends on kind: a fragment, handler, layout, Purchase, String, binding or
     * Ref.BooleanRef.
     */
    public final Object target;
    public final Object argument;

    public ActionInvoker(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs the action for kind and always returns Unit. Any kind from 9 upward takes the default
     * branch.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CollectionFragment fragment = (CollectionFragment) target;
                // The fragment's selectedItems is read when the action runs, not when it was
                // built, so the current selection is deleted.
                fragment.deleteFiles((MyVideosActivity) argument, fragment.selectedItems);
                return unit;
            }
            case 1: {
                LoginHandler login = (LoginHandler) target;
                Activity activity = (Activity) ((EcoAppOpenAdActivity) argument);
                int initialFlag = EcoAppOpenAdActivity.initialFlag;
                ActivityLifecycleHandler session = login.repository;
                // The session is optional. When repository is null only the activity is finished,
                // and when present its state is cleared before finish() runs.
                if (session != null) {
                    session.clearState();
                }
                activity.finish();
                return unit;
            }
            case 2: {
                TokenRepository tokenRepository = (TokenRepository) target;
                Activity activity = (Activity) ((EcoInterstitialAdActivity) argument);
                ActivityLifecycleHandler session = tokenRepository.session;
                if (session != null) {
                    session.clearState();
                }
                activity.finish();
                return unit;
            }
            case 3: {
                TokenRefresher refresher = (TokenRefresher) target;
                Activity activity = (EcoListAppActivity) ((Activity) argument);
                ContextHolder preferences = refresher.preferences;
                // Unlike kinds 1 and 2, no session state is cleared here; the activity is only
                // finished.
                activity.finish();
                return unit;
            }
            case 4: {
                FrameLayout layout = (FrameLayout) target;
                SideSheetBehavior behavior = (SideSheetBehavior) argument;
                layout.getClass();
                // The layout is shown before the sheet is expanded. State 3 is
                // SideSheetBehavior.STATE_EXPANDED.
                ViewUtils.show(layout);
                behavior.setState(3);
                return unit;
            }
            case 5: {
                Purchase purchase = (Purchase) target;
                BillingManager holder = (BillingManager) argument;
                // optString returns an empty string when orderId is missing, so a missing or empty
                // order id both become null in the model.
                PurchaseModel purchases = new PurchaseModel(
                        purchase.a,
                        purchase.b(),
                        purchase.c.optLong("purchaseTime"),
                        purchase.a(),
                        purchase.c(),
                        TextUtils.isEmpty(purchase.c.optString("orderId")) ? null : purchase.c.optString("orderId")
                );
                PurchaseListener listener = (PurchaseListener) holder.purchaseListener;
                // No listener means the purchase is dropped without error.
                if (listener != null) {
                    listener.onPurchased(purchases);
                }
                return unit;
            }
            case 6: {
                // Here target is the String and argument is the activity, the reverse of the other
                // kinds' cast order.
                PaywallActivity.onOfferDialogDismissed((PaywallActivity) argument, (String) target);
                return unit;
            }
            // Posting to rootView runs the TaskRunnable later from the view's message queue, not
            // inside this call.
            case 7: {
                ((PaywallTimelineBinding) target).rootView.post(new TaskRunnable((PaywallTimelineBinding) target, 25, ((PaywallActivity) argument)));
                return unit;
            }
            case 8: {
                ((ProgressDialogBinding) target).rootView.post(new TaskRunnable(((ProgressDialogBinding) target), 26, ((PaywallActivity) argument)));
                return unit;
            }
            // The video loads at most once per flag. element is set before loading, so later calls
            // skip it, and nothing loads while activity.isActive() is false.
            default: {
                Ref.BooleanRef flag = (Ref.BooleanRef) target;
                ViewVideoActivity activity = (ViewVideoActivity) argument;
                int zero = ViewVideoActivity.ZERO;
                if (!flag.element && activity.isActive()) {
                    flag.element = true;
                    Uri uri = activity.videoUri;
                    // A null videoUri throws NullPointerException here, after flag.element is
                    // already true, so no later call retries the load.
                    uri.getClass();
                    activity.loadVideoFromUri(uri);
                }
                return unit;
            }
        }
    }

    /** As a dialog's close listener (kind 6, the paywall's sale dialog): the value is not used. */
    @Override
    public final Object onAction(Object value) {
        return invoke();
    }
}
