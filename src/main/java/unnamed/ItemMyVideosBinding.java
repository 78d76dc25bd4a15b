/*
 * Data binding for one saved-result cell of item_my_videos: it keeps the views it is handed and a
 * static map from each view id to that view's slot in the binder's mapped array. The static block
 * fills the map once when the class loads. The constructor does no lookup of its own; it only
 * passes the root on to PlainLayoutBinding and stores each view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of item_my_videos, one saved result in the grid: the thumbnail, the duration, size
 * and saved-percent texts, the lock icon and the checked/unchecked selection icons.
 */
public final class ItemMyVideosBinding extends PlainLayoutBinding {
    /**
     * The layout resource this binding belongs to.
     */
    public static final int BINDING_ID = R.layout.item_my_videos;
    /** Slot of each bound view in the mapped array; slot 0 is the card root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * The checked and unchecked icons are separate views, one for each selection state.
     */
    public final AppCompatImageView checkedIcon;
    public final AppCompatImageView lockIcon;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView uncheckedIcon;
    public final ConstraintLayout itemLayout;
    public final AppCompatTextView durationText;
    public final AppCompatTextView percentText;
    public final AppCompatTextView sizeText;

    static {
        // Slots 1 to 8 follow the order of these puts, not the field order; a view's slot is its
        // index in the mapped array.
        viewsWithIds.put(R.id.itemLayout, 1);
        viewsWithIds.put(R.id.lockIcon, 2);
        viewsWithIds.put(R.id.uncheckedIcon, 3);
        viewsWithIds.put(R.id.checkedIcon, 4);
        viewsWithIds.put(R.id.percentText, 5);
        viewsWithIds.put(R.id.sizeText, 6);
        viewsWithIds.put(R.id.durationText, 7);
        viewsWithIds.put(R.id.thumbnail, 8);
    }

    /**
     * Each view is stored exactly as it is passed, with no lookup or null check here.
     */
    public ItemMyVideosBinding(DataBindingComponent component, View root, AppCompatImageView checkedIcon,
            AppCompatImageView lockIcon, AppCompatImageView thumbnail, AppCompatImageView uncheckedIcon,
            ConstraintLayout itemLayout, AppCompatTextView durationText, AppCompatTextView percentText,
            AppCompatTextView sizeText) {
        // The root goes to PlainLayoutBinding; itemLayout is kept separately as its own field.
        super(component, root, 0);
        this.checkedIcon = checkedIcon;
        this.lockIcon = lockIcon;
        this.thumbnail = thumbnail;
        this.uncheckedIcon = uncheckedIcon;
        this.itemLayout = itemLayout;
        this.durationText = durationText;
        this.percentText = percentText;
        this.sizeText = sizeText;
    }
}
