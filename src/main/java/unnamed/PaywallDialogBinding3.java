/*
 * Gives the third sale dialog layout its own binding type. PaywallDialog2.finishBinding casts any
 * binding that is neither a LifetimeViewHolder nor a PaywallDialogBinding2 to this type.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.obrinex.compressvideo.widget.TextViewGradient2;

/**
 * View binding of the third paywall dialog layout; its views are those of PaywallDialogBinding.
 */
public final class PaywallDialogBinding3 extends PaywallDialogBinding {

    public PaywallDialogBinding3(ScrollView root, AppCompatImageView backgroundView,
            AppCompatImageView closeButton, ProgressBar loadingView, AppCompatTextView btnContinue,
            AppCompatTextView tvDescription, TextViewGradient2 tvOff, TextViewGradient2 tvSalePercent,
            AppCompatTextView policyText) {
        // Passes its views straight to PaywallDialogBinding and adds nothing of its own, so the
        // base fields are the only ones to read.
        super(root, backgroundView, closeButton, loadingView, btnContinue, tvDescription, tvOff,
                tvSalePercent, policyText);
    }
}
