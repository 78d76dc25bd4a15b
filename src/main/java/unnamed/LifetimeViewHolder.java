/*
 * Holds the eleven views of the sale dialog's lifetime layout as final fields, filled once by the
 * constructor and never reassigned. Code that shows the dialog reads the fields directly to set
 * prices, the sale percentage and click handlers, and getRoot hands the NestedScrollView to the
 * dialog as its content.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obrinex.compressvideo.widget.TextViewGradient3;

/**
 * View binding of the sale dialog's lifetime layout (StubInflateListener kind 0): close button,
 * background, progress, cancel note, continue button, the two description price texts, the sale
 * percentage, the privacy text and the divider.
 */
public final class LifetimeViewHolder implements ViewBinding {
    public final NestedScrollView root;
    public final AppCompatImageView closeButton;
    public final RoundedImageView backgroundImage;
    public final ProgressBar progressBar;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView continueText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView priceText2;
    public final TextViewGradient3 percentText;
    public final AppCompatTextView privacyText;
    public final View divider;

    /**
     * The views are stored as given, with no lookup or null check, so the caller must have found
     * every view beforehand. Unlike LayoutLoadAdsBinding.bind, a missing view only surfaces later,
     * when its field is used.
     */
    public LifetimeViewHolder(NestedScrollView root, AppCompatImageView closeButton, RoundedImageView backgroundImage,
            ProgressBar progressBar, AppCompatTextView cancelText, AppCompatTextView continueText,
            AppCompatTextView priceText, AppCompatTextView priceText2, TextViewGradient3 percentText,
            AppCompatTextView privacyText, View divider) {
        this.root = root;
        this.closeButton = closeButton;
        this.backgroundImage = backgroundImage;
        this.progressBar = progressBar;
        this.cancelText = cancelText;
        this.continueText = continueText;
        this.priceText = priceText;
        this.priceText2 = priceText2;
        this.percentText = percentText;
        this.privacyText = privacyText;
        this.divider = divider;
    }

    /**
     * The return type is narrowed from ViewBinding's View to NestedScrollView, so callers get the
     * scroll container without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }
}
