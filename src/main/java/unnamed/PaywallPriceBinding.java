/*
 * Keeps every view the single-price paywall layout passes in: the root, background, loading
 * spinner, cancel-anytime hint, continue button and price text. getRoot returns the root.
 */
package unnamed;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_paywall_9, the single-price paywall: the background image, the loading
 * spinner, the cancel-anytime hint, the continue button and the price text.
 */
public final class PaywallPriceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgBg;
    public final ProgressBar loadingView;
    public final AppCompatTextView hintText;
    /**
     * Typed as AppCompatButton here, while the other paywall bindings hold their continue view as
     * an AppCompatTextView.
     */
    public final AppCompatButton btnContinue;
    public final AppCompatTextView tvPrice;

    public PaywallPriceBinding(ConstraintLayout root, AppCompatImageView imgBackGround, ProgressBar progress,
            AppCompatTextView tvCancelAny, AppCompatButton tvContinueBtn,
            AppCompatTextView tvDescriptionPrice) {
        this.root = root;
        this.imgBg = imgBackGround;
        this.loadingView = progress;
        this.hintText = tvCancelAny;
        this.btnContinue = tvContinueBtn;
        // tvPrice is the layout's tvDescriptionPrice; imgBg and loadingView likewise come from
        // imgBackGround and progress.
        this.tvPrice = tvDescriptionPrice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
