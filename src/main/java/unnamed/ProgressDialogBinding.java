/*
 * Holds six views passed in by the caller and exposes the ConstraintLayout root through the
 * ViewBinding contract.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final LinearLayoutCompat container;

    public final ProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView percentText;

    /**
     * The views are stored exactly as given. Nothing is checked, so a null argument stays null in
     * its field.
     */
    public ProgressDialogBinding(
            ConstraintLayout rootView,
            LinearLayoutCompat container,
            ProgressBar progressBar,
            AppCompatTextView titleText,
            AppCompatTextView messageText,
            AppCompatTextView percentText
    ) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.percentText = percentText;
    }

    /**
     * Returns the root passed to the constructor, with the narrower ConstraintLayout type.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
