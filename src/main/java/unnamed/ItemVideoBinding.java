package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding in merged form for two layouts: the video picker cell (badge frame, tick image,
 * selection overlay, thumbnail, number and duration texts) and the render screen's paywall dialog
 * (close button, progress bar, cancel-anytime, continue, price description and privacy texts, and
 * the dimmed area that closes it). Each constructor fills its layout's fields.
 */
public final class ItemVideoBinding implements ViewBinding {
    public final View root;
    public View bgText;
    public View imgChooseVideoEx;
    public View imgOpa;
    public View imgThumb;
    public View tvSelectNumber;
    public View txtTime;
    public View closeButton;
    public View progressBar;
    public View cancelText;
    public View continueButton;
    public View descriptionText;
    public View privacyText;
    public View overlayView;

    /** The video picker cell. */
    public ItemVideoBinding(View root, View bgText, View imgChooseVideoEx, View imgOpa, View imgThumb,
            View tvSelectNumber, View txtTime) {
        this.root = root;
        this.bgText = bgText;
        this.imgChooseVideoEx = imgChooseVideoEx;
        this.imgOpa = imgOpa;
        this.imgThumb = imgThumb;
        this.tvSelectNumber = tvSelectNumber;
        this.txtTime = txtTime;
    }

    /** The paywall dialog. */
    public ItemVideoBinding(View root, View closeButton, View progressBar, View cancelText, View continueButton,
            View descriptionText, View privacyText, View overlayView) {
        this.root = root;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.cancelText = cancelText;
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
        this.privacyText = privacyText;
        this.overlayView = overlayView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
