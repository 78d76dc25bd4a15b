/*
 * Holds views of the bottom-sheet paywall layout: the constructor receives twenty views and keeps
 * nine of them, including the root, in public final fields, and getRoot returns that root. The
 * other eleven, among them groupError and the price texts, are accepted but not stored.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_7, the bottom-sheet paywall: the background image, the sheet
 * (a ConstraintLayout holding the loading, price and error groups), the price box, the continue
 * and retry buttons and the privacy text.
 */
public final class PaywallSheetBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout bottomSheet;
    public final AppCompatImageView imgBg;
    public final AppCompatTextView btnRestore;
    public final Group loadingLayout;
    public final Group priceLayout;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView txtPrivacy;

    public PaywallSheetBinding(CoordinatorLayout root, ConstraintLayout adLayout, AppCompatImageView bgView,
            View bottomLine, AppCompatTextView btnTryAgain, Group groupError, Group groupLoading,
            Group groupPrice, LinearLayoutCompat llPrice, LinearLayoutCompat llPriceOrigin,
            AppCompatTextView tvCancelAny, AppCompatTextView tvContinue, AppCompatTextView tvPriceOrigin,
            AppCompatTextView tvSalePercent, AppCompatTextView tvTime, AppCompatTextView tvTimeOrigin,
            AppCompatTextView txtContent, AppCompatTextView txtPolicy, AppCompatTextView txtPrice,
            View viewLoad) {
        this.root = root;
        // Fields are named apart from their parameters: bottomSheet holds adLayout, imgBg holds
        // bgView, btnRestore holds btnTryAgain, btnContinue holds tvContinue and txtPrivacy holds
        // txtPolicy.
        this.bottomSheet = adLayout;
        this.imgBg = bgView;
        this.btnRestore = btnTryAgain;
        this.loadingLayout = groupLoading;
        this.priceLayout = groupPrice;
        // contentLayout gets llPrice, and llPriceOrigin is not kept.
        this.contentLayout = llPrice;
        this.btnContinue = tvContinue;
        this.txtPrivacy = txtPolicy;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // The covariant return type lets callers use CoordinatorLayout methods without a cast.
        return root;
    }
}
