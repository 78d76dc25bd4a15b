package unnamed;

import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.obrinex.compressvideo.widget.TextViewGradient2;

/**
 * View binding of the paywall dialog layouts (PaywallDialogBinding2 and 3 are its two layouts):
 * the background image, the close button, the loading spinner, the continue button, the price
 * description, the "off" and sale-percent labels and the policy text.
 */
public class PaywallDialogBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageView backgroundView;
    public final AppCompatImageView closeButton;
    public final ProgressBar loadingView;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView tvDescription;
    public final TextViewGradient2 tvOff;
    public final TextViewGradient2 tvSalePercent;
    public final AppCompatTextView policyText;

    public PaywallDialogBinding(ScrollView root, AppCompatImageView backgroundView,
            AppCompatImageView closeButton, ProgressBar loadingView, AppCompatTextView btnContinue,
            AppCompatTextView tvDescription, TextViewGradient2 tvOff, TextViewGradient2 tvSalePercent,
            AppCompatTextView policyText) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.closeButton = closeButton;
        this.loadingView = loadingView;
        this.btnContinue = btnContinue;
        this.tvDescription = tvDescription;
        this.tvOff = tvOff;
        this.tvSalePercent = tvSalePercent;
        this.policyText = policyText;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
