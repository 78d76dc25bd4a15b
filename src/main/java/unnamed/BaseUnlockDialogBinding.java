/*
 * Gives the unlock dialog's binding typed, final references to six of its views, set once in the
 * constructor from views a subclass looks up and passes in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base of the unlock dialog's binding (dialog_unlock_video): the views of the layout, in the
 * order the mapper passes them.
 */
public abstract class BaseUnlockDialogBinding extends BaseDataBinding {
    /**
     * Each field is final, so it keeps the view passed at construction.
     */
    public final FrameLayout rootLayout;
    public final AppCompatTextView btnLater;
    public final FrameLayout btnUnlockNow;
    public final RoundedImageView imgBg;
    public final AppCompatImageView imgClose;
    public final ConstraintLayout layoutContent;

    /**
     * Arguments map to fields by position; rootLayout and btnUnlockNow are both FrameLayouts, so
     * swapping them still compiles but binds the wrong views.
     */
    public BaseUnlockDialogBinding(DataBindingComponent component, View root, FrameLayout rootLayout, AppCompatTextView btnLater, FrameLayout btnUnlockNow, RoundedImageView imgBg, AppCompatImageView imgClose, ConstraintLayout layoutContent) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.btnLater = btnLater;
        this.btnUnlockNow = btnUnlockNow;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.layoutContent = layoutContent;
    }
}
