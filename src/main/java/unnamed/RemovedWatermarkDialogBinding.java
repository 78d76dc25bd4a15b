/*
 * Holds the views of the watermark prompt dialog layout for data binding: the root frame,
 * background image, dismiss button, remove-watermark frame and continue text, each passed in by
 * the caller and kept final. A static table maps each bound view id to a slot number.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of dialog_removed_watermark, the watermark prompt: the background image, the
 * dismiss button, the remove-watermark button and the continue text.
 */
public final class RemovedWatermarkDialogBinding extends PlainLayoutBinding {
    /**
     * Resource id of the layout this binding belongs to.
     */
    public static final int LAYOUT_ID = R.layout.dialog_removed_watermark;
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout rootLayout;
    public final AppCompatTextView continueText;
    public final FrameLayout removeLayout;
    public final RoundedImageView backgroundImage;
    public final AppCompatImageView dismissButton;

    static {
        // Slots start at 1 because 0 is the root; tvTitle takes slot 3 though no field holds it.
        viewsWithIds.put(R.id.backgroundImage, 1);
        viewsWithIds.put(R.id.dismissButton, 2);
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.removeLayout, 4);
        viewsWithIds.put(R.id.continueText, 5);
    }

    /**
     * The caller supplies every view already found; the constructor only stores them.
     */
    public RemovedWatermarkDialogBinding(DataBindingComponent component, View root, FrameLayout rootLayout,
            AppCompatTextView continueText, FrameLayout removeLayout, RoundedImageView backgroundImage,
            AppCompatImageView dismissButton) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
        this.continueText = continueText;
        this.removeLayout = removeLayout;
        this.backgroundImage = backgroundImage;
        this.dismissButton = dismissButton;
    }
}
