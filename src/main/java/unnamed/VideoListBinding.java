/*
 * Binds a layout's views to typed fields. The constructor passes rootView, the count 31 and the
 * static id-to-slot table to mapBindings, then casts chosen slots of the returned array into
 * fields. After that it stores the binding on the root view, sets one pending bit and requests a
 * rebind. executeBindings and hasPendingBindings share mDirtyFlags under the object's lock;
 * executeBindings only clears it, since this class pushes no values into views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;

public final class VideoListBinding extends BaseDataBinding {

    // Индексы вью в массиве привязок
    public static final SparseIntArray viewIdsByKey = new SparseIntArray();

    // Views
    public final AppCompatImageView icMore;

    public final ConstraintLayout layoutSelectedItems;

    public final RecyclerView recyclerViewListItemsSelected;
    /**
     * Pending-change bits; 0 means nothing to rebind. After construction it is read and written
     * only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    @NonNull
    public final View overBackground;

    @NonNull
    public final AppCompatTextView tvUnselectAll;

    @NonNull
    public final AppCompatTextView tvNext;

    @NonNull
    public final LinearLayout llProgress;

    @NonNull
    public final LinearLayoutCompat layoutAds;

    @NonNull
    public final ConstraintLayout layoutFolder;

    @NonNull
    public final LinearLayout llNoPermission;

    @NonNull
    public final RelativeLayout layoutAddMedia;

    @NonNull
    public final FrameLayout containerDialog;

    static {
        // Keys are R.id view ids, values are the slots the constructor reads from the bindings
        // array. Slot 0 is not in the table; the constructor treats it as the root
        // ConstraintLayout. Each value must be unique and below the 31 passed to mapBindings.
        viewIdsByKey.put(R.id.rcv_list_video, 1);
        viewIdsByKey.put(R.id.cl_no_video, 2);

        viewIdsByKey.put(R.id.txtNoVideo, 3);

        viewIdsByKey.put(R.id.ll_progress, 4);

        viewIdsByKey.put(R.id.progress, 5);

        viewIdsByKey.put(R.id.over_background, 6);

        viewIdsByKey.put(R.id.llNoPermission, 7);

        viewIdsByKey.put(R.id.tvAllowPermission, 8);

        viewIdsByKey.put(R.id.llTop, 9);

        viewIdsByKey.put(R.id.toolBar, 10);

        viewIdsByKey.put(R.id.img_back, 11);

        viewIdsByKey.put(R.id.layout_folder, 12);

        viewIdsByKey.put(R.id.ic_folder, 13);

        viewIdsByKey.put(R.id.txt_name_folder, 14);

        viewIdsByKey.put(R.id.ic_more, 15);

        viewIdsByKey.put(R.id.txtNext, 16);

        viewIdsByKey.put(R.id.layoutAddMedia, 17);

        viewIdsByKey.put(R.id.btnAddMedia, 18);

        viewIdsByKey.put(R.id.containerSelectLayout, 19);

        viewIdsByKey.put(R.id.layoutSelectedItems, 20);

        viewIdsByKey.put(R.id.tvNext, 21);

        viewIdsByKey.put(R.id.recyclerViewListItemsSelected, 22);

        viewIdsByKey.put(R.id.tvUnselectAll, 23);

        viewIdsByKey.put(R.id.rclFolder, 24);

        viewIdsByKey.put(R.id.progressLoadFolder, 25);

        viewIdsByKey.put(R.id.txt_no_folder, 26);

        viewIdsByKey.put(R.id.layoutAds, 27);

        viewIdsByKey.put(R.id.blockViewAds, 28);

        viewIdsByKey.put(R.id.containerDialog, 29);

        // Slot 30 is the highest, so the array needs length 31.
        viewIdsByKey.put(R.id.llLoading, 30);
    }

    @Nullable
    public final View blockViewAds;
    @NonNull
    public final AppCompatTextView tvAllowPermission;

    @NonNull
    public final TextView txtNoVideo;

    // Containers
    @NonNull
    public final ConstraintLayout clNoVideo;

    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final FrameLayout containerSelectLayout;

    @NonNull
    public final AppCompatTextView txtNameFolder;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatTextView txtNext;

    @NonNull
    public final ProgressBar progressLoadFolder;

    @NonNull
    public final RecyclerView rclFolder;

    @NonNull
    public final AppCompatTextView txtNoFolder;

    public final RecyclerView rcvListVideo;

    public VideoListBinding(View rootView) {
        super(null, rootView, 0);

        // 31 covers slot 0 plus slots 1 to 30 from viewIdsByKey; adding a view at slot 31 would
        // need this count raised.
        final Object[] bindings = mapBindings(null, rootView, 31, null, viewIdsByKey);

        // Each index must be the slot viewIdsByKey gives that view's id, and the cast must fit the
        // view's class in the layout, or construction throws ClassCastException.
        this.blockViewAds = (android.view.View) bindings[28];
        this.clNoVideo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.containerDialog = (android.widget.FrameLayout) bindings[29];
        this.containerSelectLayout = (android.widget.FrameLayout) bindings[19];

        this.icMore = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.layoutAddMedia = (android.widget.RelativeLayout) bindings[17];
        this.layoutAds = (androidx.appcompat.widget.LinearLayoutCompat) bindings[27];
        this.layoutFolder = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.layoutSelectedItems = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.llLoading = (android.widget.LinearLayout) bindings[30];
        this.llNoPermission = (android.widget.LinearLayout) bindings[7];
        this.llProgress = (android.widget.LinearLayout) bindings[4];
        this.overBackground = (android.view.View) bindings[6];
        this.progressLoadFolder = (android.widget.ProgressBar) bindings[25];
        this.rclFolder = (androidx.recyclerview.widget.RecyclerView) bindings[24];
        this.rcvListVideo = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerViewListItemsSelected = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.tvAllowPermission = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.tvNext = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.tvUnselectAll = (androidx.appcompat.widget.AppCompatTextView) bindings[23];

        this.txtNameFolder = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.txtNext = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.txtNoFolder = (androidx.appcompat.widget.AppCompatTextView) bindings[26];
        this.txtNoVideo = (android.widget.TextView) bindings[3];
        this.mDirtyFlags = -1L;

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Saves the binding under the keyed R.id.dataBinding tag so code holding only the root
        // view can get it back; the setTag(null) just above clears only the plain tag of slot 0,
        // not keyed tags.
        rootView.setTag(R.id.dataBinding, this);

        // Leaves exactly one pending bit set, so hasPendingBindings() reports true until executeBindings() clears it.
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind now that the pending bit is set.
        requestRebind();
    }

    /**
     * Clears all pending bits; after this hasPendingBindings() returns false until a bit is set again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No values are written to views; resetting to 0 is the whole effect.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flags under the same lock as executeBindings(), so a clear and a check never interleave.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the constructor's -1 and the later 0x1 read as
            // pending.
            return (this.mDirtyFlags != 0);
        }
    }
}
