package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of activity_about_us: the header bar (given a status-bar top margin) and its
 * back button.
 */
public final class AboutUsBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout layoutHeader;
    public final AppCompatImageView btnBack;

    static {
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.btnBack, 2);
    }

    public AboutUsBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 3, null, sViewsWithIds);
        this.layoutHeader = (ConstraintLayout) views[1];
        this.btnBack = (AppCompatImageView) views[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
