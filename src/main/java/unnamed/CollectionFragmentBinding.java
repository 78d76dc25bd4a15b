package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_collection_all, one tab of the saved-results screen: the media grid,
 * the empty state (image, title, message and action text) and the banner slot.
 */
public final class CollectionFragmentBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView rvMedia;
    public final LinearLayoutCompat layoutEmpty;
    public final AppCompatImageView imgEmpty;
    public final AppCompatTextView tvEmptyTitle;
    public final AppCompatTextView tvEmptyMessage;
    public final AppCompatTextView tvEmptyAction;
    public final FrameLayout layoutBanner;

    static {
        sViewsWithIds.put(R.id.rvMedia, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.imgEmpty, 3);
        sViewsWithIds.put(R.id.tvEmptyTitle, 4);
        sViewsWithIds.put(R.id.tvEmptyMessage, 5);
        sViewsWithIds.put(R.id.tvEmptyAction, 6);
        sViewsWithIds.put(R.id.layoutBanner, 7);
    }

    public CollectionFragmentBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 8, null, sViewsWithIds);
        this.rvMedia = (RecyclerView) views[1];
        this.layoutEmpty = (LinearLayoutCompat) views[2];
        this.imgEmpty = (AppCompatImageView) views[3];
        this.tvEmptyTitle = (AppCompatTextView) views[4];
        this.tvEmptyMessage = (AppCompatTextView) views[5];
        this.tvEmptyAction = (AppCompatTextView) views[6];
        this.layoutBanner = (FrameLayout) views[7];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
