package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.remote_config.IapConfig;
import com.obrinex.compressvideo.remote_config.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The sale dialog the paywall and the result screen open (type: a PREFS_TYPE_PAYWALL_DIALOG_*
 * position). The position's remote design number picks its layout (5 the lifetime offer, 2 and
 * any other the two subscription designs, StubInflateListener kinds 0, 1, 2) and its remote
 * products the product on offer, which the dialog's own billing manager (offer) sells. A
 * purchase marks the user premium; listener is told the offer's outcome (a purchase or the
 * upgrade path), onCloseListener that the dialog closed.
 */
public final class PaywallDialog2 extends AppCompatDialog implements PurchaseListener {
    public final Activity activity;
    public final Context context;
    public final String type;
    public final ActionCallback listener;
    public ActionCallback onCloseListener;
    /** The screen that opened the dialog, for the analytics events. */
    public String source = "";
    public ViewBinding binding;
    public final LazyHolder permissionProvider;
    public String productId = "sub_1week_7days_2024";
    /** The product on offer is a one-time (lifetime) product. */
    public boolean lifetime;
    public BillingManager offer;

    public PaywallDialog2(Activity activity, String type, ActionCallback listener) {
        super(activity);
        this.activity = activity;
        this.context = activity;
        this.type = type;
        this.listener = listener;
        this.permissionProvider = new LazyHolder(() -> new PermissionChecker(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        int design = AppHelper.getIntPref(-1, this.context, this.type);
        int layout;
        int kind;
        if (design == 5) {
            layout = R.layout.layout_dialog_sale_lifetime;
            kind = 0;
        } else if (design == 2) {
            layout = R.layout.layout_dialog_sale_2;
            kind = 1;
        } else {
            layout = R.layout.layout_dialog_sale_3;
            kind = 2;
        }
        FrameLayout root = new FrameLayout(this.context);
        ViewStub stub = new ViewStub(this.context, layout);
        root.addView(stub);
        setContentView(root);
        setOnDismissListener(dialog -> {
            if (this.offer != null) {
                this.offer.disconnect();
            }
            if (this.onCloseListener != null) {
                this.onCloseListener.onAction(this.type);
            }
        });
        stub.setOnInflateListener(new StubInflateListener(this, kind));
        stub.inflate();
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    /** The layout is found: the product on offer is chosen and the dialog's billing connects. */
    public void prepareBinding() {
        List<IapConfig> products = offeredProducts();
        if (!products.isEmpty() && products.get(0).getProductID() != null) {
            this.productId = products.get(0).getProductID();
            this.lifetime = "lifetime".equals(products.get(0).getType());
        } else if (this.binding instanceof LifetimeViewHolder) {
            this.productId = "iap_premium_2025";
            this.lifetime = true;
        }
        BillingManager manager = new BillingManager(this.activity);
        ArrayList ids = new ArrayList();
        ids.add(this.productId);
        if (this.lifetime) {
            manager.lifetimeProductIds = ids;
        } else {
            manager.subscriptionProductIds = ids;
        }
        manager.purchaseListener = this;
        manager.connect().then(new BillingRunnable(manager, 9));
        this.offer = manager;
    }

    /** The layout is set up: its buttons get their actions (PaywallActionHandler: close, buy). */
    public void finishBinding() {
        if (this.binding instanceof LifetimeViewHolder) {
            LifetimeViewHolder holder = (LifetimeViewHolder) this.binding;
            BundleUtils.setOnClick(holder.closeButton, new PaywallActionHandler(this, 0));
            BundleUtils.setOnClick(holder.cancelText, new PaywallActionHandler(this, 1));
            BundleUtils.setOnSafeClick(holder.continueText, new PaywallActionHandler(this, 2));
            BundleUtils.hide(holder.progressBar);
        } else if (this.binding instanceof PaywallDialogBinding2) {
            PaywallDialogBinding2 design = (PaywallDialogBinding2) this.binding;
            BundleUtils.setOnClick(design.closeButton, new PaywallActionHandler(this, 3));
            BundleUtils.setOnSafeClick(design.btnContinue, new PaywallActionHandler(this, 4));
            BundleUtils.hide(design.loadingView);
        } else {
            PaywallDialogBinding3 design = (PaywallDialogBinding3) this.binding;
            BundleUtils.setOnClick(design.closeButton, new PaywallActionHandler(this, 5));
            BundleUtils.setOnSafeClick(design.btnContinue, new PaywallActionHandler(this, 6));
            BundleUtils.hide(design.loadingView);
        }
    }

    /** The remote products of the dialog's position. */
    private List<IapConfig> offeredProducts() {
        RemoteConfig config = RemoteConfig.INSTANCE;
        switch (this.type) {
            case "PREFS_TYPE_PAYWALL_DIALOG_LIBRARY":
                return config.getListIapDialogLibrary();
            case "PREFS_TYPE_PAYWALL_DIALOG_ONBOARD":
                return config.getListIapDialogOnboard();
            case "PREFS_TYPE_PAYWALL_DIALOG_RESULT_SS1":
                return config.getListIapDialogResultSs1();
            case "PREFS_TYPE_PAYWALL_DIALOG_RESULT_ABOVE_SS3":
                return config.getListIapDialogResultAboveSs3();
            case "PREFS_TYPE_PAYWALL_DIALOG_REMOVE_WATERMARK_FROM_CANCEL_BILLING":
                return config.getListIapDialogRemoveWatermark();
            default:
                return new ArrayList<>();
        }
    }

    /** The upgrade path of the dialog's close buttons: the listener is told the premium state. */
    public void onUpgraded() {
        if (this.listener != null) {
            this.listener.onAction(AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED"));
        }
    }

    /** Logs the tap on the dialog's buy button with the product it buys. */
    public void trackProductClick(String productId) {
        Bundle params = new Bundle();
        params.putString("product_id", productId);
        if (AnalyticsHolder.firebaseAnalytics != null) {
            AnalyticsHolder.firebaseAnalytics.logEvent("OfferDialog_" + this.source + "_Continue_Clicked", params);
        }
    }

    /** A purchase made in the dialog: the user is premium, the listener told, the dialog closed. */
    @Override
    public void onPurchased(PurchaseModel purchase) {
        AppHelper.putPref(this.activity, "PREFS_PURCHASED", Boolean.TRUE);
        AppHelper.unlockMediaFiles(this.activity);
        if (this.listener != null) {
            this.listener.onAction(purchase);
        }
        dismiss();
    }

    @Override
    public void onCanceled() {
    }

    /** The price could not be had: the buy button is left unusable. */
    public void handleError() {
        if (this.binding instanceof LifetimeViewHolder) {
            ((LifetimeViewHolder) this.binding).continueText.setClickable(false);
        } else if (this.binding instanceof PaywallDialogBinding) {
            ((PaywallDialogBinding) this.binding).btnContinue.setClickable(false);
        }
    }

    public void close() {
        dismiss();
    }

    /** A store billing period (ISO-8601, e.g. P1W) as the app words it. */
    public String formatPeriod(String billingPeriod) {
        return BindingAdapters.formatPeriod(this.activity, billingPeriod);
    }

    /** Days of a price's free trial (ISO-8601 period: P3D, P1W, P1M, P1Y); 0 when none. */
    public static int getTrialDays(PriceInfo price) {
        String period = price.freeTrialPeriod;
        if (period == null || period.length() < 3 || period.charAt(0) != 'P') {
            return 0;
        }
        int days = 0;
        int number = 0;
        for (int i = 1; i < period.length(); i++) {
            char c = period.charAt(i);
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
                continue;
            }
            int unit = c == 'D' ? 1 : c == 'W' ? 7 : c == 'M' ? 30 : c == 'Y' ? 365 : 0;
            days += number * unit;
            number = 0;
        }
        return days;
    }
}
