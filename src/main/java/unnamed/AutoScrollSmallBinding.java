package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of layout_item_auto_scroll_small, a small card of an auto-scrolling strip. No code
 * reads its views, so it keeps none.
 */
public final class AutoScrollSmallBinding extends PlainLayoutBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the card root. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgIcon, 1);
        viewsWithIds.put(R.id.tvName, 2);
    }

    public AutoScrollSmallBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
