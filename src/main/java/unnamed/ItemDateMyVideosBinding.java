package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of item_date_my_videos, the date header row of the saved-results list: the date
 * text and the check icon that selects the whole day.
 */
public final class ItemDateMyVideosBinding extends PlainLayoutBinding {
    public static final int BINDING_ID = R.layout.item_date_my_videos;
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppCompatImageView checkIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView dateText;

    static {
        viewsWithIds.put(R.id.checkIcon, 1);
        viewsWithIds.put(R.id.dateText, 2);
    }

    public ItemDateMyVideosBinding(DataBindingComponent component, View root, AppCompatImageView checkIcon,
            ConstraintLayout rootLayout, AppCompatTextView dateText) {
        super(component, root, 0);
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
    }
}
