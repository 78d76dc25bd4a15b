package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.compress.video.reduce.size.R;

/**
 * Data binding of fragment_bottom_storage_permission, the media-access bottom sheet: the allow
 * button (relabelled for per-photo access) and the text that grants access when tapped.
 */
public final class FragmentBottomStoragePermissionBinding extends BaseDataBinding {
    /** Slot of each bound view in the mapped array; slot 0 is the root. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatTextView btnCompress;
    public final AppCompatTextView containerDialog;

    static {
        sViewsWithIds.put(R.id.btnCompress, 1);
        sViewsWithIds.put(R.id.containerDialog, 2);
    }

    public FragmentBottomStoragePermissionBinding(View root) {
        super(null, root, 0);
        Object[] views = mapBindings(null, root, 3, null, sViewsWithIds);
        this.btnCompress = (AppCompatTextView) views[1];
        this.containerDialog = (AppCompatTextView) views[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
