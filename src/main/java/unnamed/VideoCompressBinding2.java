/*
 * Data binding for a layout with no bound variables. A static table gives each view id a slot, and
 * the constructor has mapBindings collect the layout's views into a 46-slot array, casts the
 * slots, stores them in public final fields, tags the view with this binding and requests a first
 * rebind. executeBindings only clears dirtyFlags, and hasPendingBindings reports whether any flag
 * is still set, so dirtyFlags is the only state that changes after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.widget.IndicatorSeekBar;

public final class VideoCompressBinding2 extends BaseDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 has no entry
     * because it holds the layout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout btnControlMusic;
    public final AppCompatImageView btnFileLocation;
    public final LinearLayoutCompat btnNewEdit;
    public final AppCompatImageView btnRingtone;
    public final LinearLayoutCompat btnSaveToDevice;
    public final FrameLayout containerDialog;
    /**
     * Nonzero while a rebind is pending; it is read and written under this object's lock.
     */
    public long dirtyFlags;
    public final AppCompatImageView imgBg;
    public final AppCompatImageView imgControlMusic;
    public final AppCompatImageView imgFull;
    public final AppCompatImageView imgHome;
    public final AppCompatImageView imgThumbVideo;
    public final AppCompatImageView imgWaterMark;
    public final LinearLayoutCompat layoutAds;
    public final LinearLayoutCompat layoutDetail;
    public final LinearLayoutCompat layoutFeatureMusic;
    public final CardView layoutListVideoCompress;
    public final LinearLayoutCompat layoutLockAction;
    public final ConstraintLayout layoutMusicPlayer;
    public final CardView layoutVideoPlayer;
    public final LinearLayoutCompat llLoading;
    public final NestedScrollView nestedScrollView;
    public final IndicatorSeekBar progressMusicTime;
    public final RecyclerView rclVideoCompress;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvAppShare;
    public final AppCompatTextView tvCurrentTime;
    public final AppCompatTextView tvFileDate;
    public final AppCompatTextView tvFileName;
    public final AppCompatTextView tvFilePath;
    public final AppCompatTextView tvFileSize;
    public final AppCompatTextView tvFileTime;
    public final AppCompatTextView tvFileWidHei;
    public final AppCompatTextView tvNewEdit;
    public final AppCompatTextView tvReduce;
    public final AppCompatTextView tvReduceLocked;
    public final AppCompatTextView tvShare;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTotalTime;
    public final View v1;

    static {
        // Slots run from 1 to 45 with none repeated, so the array passed to mapBindings needs 46
        // entries, counting the root at 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolBar, 1);
        sparseIntArray.put(R.id.imgHome, 2);
        sparseIntArray.put(R.id.v1, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.nestedScrollView, 5);
        sparseIntArray.put(R.id.imgBg, 6);
        sparseIntArray.put(R.id.layout1, 7);
        // layoutVideoPlayer comes from slot 8 and must be a CardView in the layout, or the
        // constructor's cast throws ClassCastException.
        sparseIntArray.put(R.id.layoutVideoPlayer, 8);
        sparseIntArray.put(R.id.imgThumbVideo, 9);
        sparseIntArray.put(R.id.imgFull, 10);
        sparseIntArray.put(R.id.tvReduce, 11);
        sparseIntArray.put(R.id.imgWaterMark, 12);
        sparseIntArray.put(R.id.layoutMusicPlayer, 13);
        // btnControlMusic comes from slot 14 and must be a FrameLayout in the layout, or the cast
        // in the constructor fails.
        sparseIntArray.put(R.id.btnControlMusic, 14);
        sparseIntArray.put(R.id.imgControlMusic, 15);
        // Slot 16 must hold the custom IndicatorSeekBar, which is read back as progressMusicTime.
        sparseIntArray.put(R.id.progressMusicTime, 16);
        sparseIntArray.put(R.id.tvCurrentTime, 17);
        sparseIntArray.put(R.id.tvTotalTime, 18);
        sparseIntArray.put(R.id.layoutListVideoCompress, 19);
        sparseIntArray.put(R.id.rclVideoCompress, 20);
        sparseIntArray.put(R.id.layout2, 21);
        sparseIntArray.put(R.id.layoutLockAction, 22);
        sparseIntArray.put(R.id.tvReduceLocked, 23);
        sparseIntArray.put(R.id.btnSaveToDevice, 24);
        sparseIntArray.put(R.id.layoutShare, 25);
        sparseIntArray.put(R.id.tvShare, 26);
        sparseIntArray.put(R.id.rvAppShare, 27);
        sparseIntArray.put(R.id.btnNewEdit, 28);
        sparseIntArray.put(R.id.tvNewEdit, 29);
        sparseIntArray.put(R.id.layoutFeatureMusic, 30);
        sparseIntArray.put(R.id.btnRingtone, 31);
        sparseIntArray.put(R.id.btnFileLocation, 32);
        sparseIntArray.put(R.id.layoutDetail, 33);
        sparseIntArray.put(R.id.tv1, 34);
        sparseIntArray.put(R.id.tvFileName, 35);
        sparseIntArray.put(R.id.tvFilePath, 36);
        sparseIntArray.put(R.id.tvFileDate, 37);
        sparseIntArray.put(R.id.tvFileTime, 38);
        sparseIntArray.put(R.id.llFileMeta, 39);
        sparseIntArray.put(R.id.imgMetaIcon, 40);
        sparseIntArray.put(R.id.tvFileSize, 41);
        sparseIntArray.put(R.id.tvFileWidHei, 42);
        // Slots 43 to 45 are the last entries; adding an id needs slot 46 or higher and a larger
        // count in the mapBindings call.
        sparseIntArray.put(R.id.containerDialog, 43);
        sparseIntArray.put(R.id.layoutAds, 44);
        sparseIntArray.put(R.id.llLoading, 45);
    }

    public VideoCompressBinding2(View view) {
        // No binding component, this view as root, and 0 observed local fields, which matches a
        // layout with no variables.
        super(null, view, 0);
        // Each view whose id is in the table lands in its slot; a slot whose view is absent from
        // the inflated layout stays null, so the matching field can be null.
        Object[] g = mapBindings(null, view, 46, null, sViewsWithIds);
        // Each index below must equal the number put for the intended id in the static table;
        // changing one without the other binds the wrong view or fails the cast.
        FrameLayout frameLayout = (FrameLayout) g[14];
        AppCompatImageView appCompatImageView = (AppCompatImageView) g[32];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) g[28];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) g[31];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) g[24];
        FrameLayout frameLayout2 = (FrameLayout) g[43];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) g[6];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) g[15];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) g[10];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) g[2];
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) g[40];
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) g[9];
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) g[12];
        ConstraintLayout constraintLayout = (ConstraintLayout) g[7];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) g[21];
        LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) g[44];
        LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) g[33];
        LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) g[30];
        CardView cardView = (CardView) g[19];
        LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) g[22];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) g[13];
        LinearLayoutCompat linearLayoutCompat7 = (LinearLayoutCompat) g[25];
        CardView cardView2 = (CardView) g[8];
        LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) g[39];
        LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) g[45];
        NestedScrollView nestedScrollView2 = (NestedScrollView) g[5];
        IndicatorSeekBar indicatorSeekBar = (IndicatorSeekBar) g[16];
        RecyclerView recyclerView = (RecyclerView) g[20];
        // Slot 0 is the layout root, kept as rootLayout.
        ConstraintLayout constraintLayout4 = (ConstraintLayout) g[0];
        RecyclerView recyclerView2 = (RecyclerView) g[27];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) g[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) g[34];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) g[17];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) g[37];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) g[35];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) g[36];
        AppCompatTextView appCompatTextView6 = (AppCompatTextView) g[41];
        AppCompatTextView appCompatTextView7 = (AppCompatTextView) g[38];
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) g[42];
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) g[29];
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) g[11];
        AppCompatTextView appCompatTextView11 = (AppCompatTextView) g[23];
        AppCompatTextView appCompatTextView12 = (AppCompatTextView) g[26];
        AppCompatTextView appCompatTextView13 = (AppCompatTextView) g[4];
        AppCompatTextView appCompatTextView14 = (AppCompatTextView) g[18];
        // v1 is typed as a plain View, so any kind of view at that id fits the cast.
        View view2 = (View) g[3];
        this.btnControlMusic = frameLayout;
        this.btnFileLocation = appCompatImageView;
        this.btnNewEdit = linearLayoutCompat;
        this.btnRingtone = appCompatImageView2;
        this.btnSaveToDevice = linearLayoutCompat2;
        this.containerDialog = frameLayout2;
        this.imgBg = appCompatImageView3;
        this.imgControlMusic = appCompatImageView4;
        this.imgFull = appCompatImageView5;
        this.imgHome = appCompatImageView6;
        this.imgThumbVideo = appCompatImageView8;
        this.imgWaterMark = appCompatImageView9;
        this.layoutAds = linearLayoutCompat3;
        this.layoutDetail = linearLayoutCompat4;
        this.layoutFeatureMusic = linearLayoutCompat5;
        this.layoutListVideoCompress = cardView;
        this.layoutLockAction = linearLayoutCompat6;
        this.layoutMusicPlayer = constraintLayout3;
        this.layoutVideoPlayer = cardView2;
        this.llLoading = linearLayoutCompat9;
        this.nestedScrollView = nestedScrollView2;
        this.progressMusicTime = indicatorSeekBar;
        this.rclVideoCompress = recyclerView;
        this.rootLayout = constraintLayout4;
        this.rvAppShare = recyclerView2;
        this.tvCurrentTime = appCompatTextView2;
        this.tvFileDate = appCompatTextView3;
        this.tvFileName = appCompatTextView4;
        this.tvFilePath = appCompatTextView5;
        this.tvFileSize = appCompatTextView6;
        this.tvFileTime = appCompatTextView7;
        this.tvFileWidHei = appCompatTextView8;
        this.tvNewEdit = appCompatTextView9;
        this.tvReduce = appCompatTextView10;
        this.tvReduceLocked = appCompatTextView11;
        this.tvShare = appCompatTextView12;
        this.tvTitle = appCompatTextView13;
        this.tvTotalTime = appCompatTextView14;
        this.v1 = view2;
        // Set to all ones first and then replaced by 1 under the lock below; either way
        // hasPendingBindings is true until executeBindings runs.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Stores this binding on the view under the dataBinding id, through which the binding can
        // be found from the view later.
        view.setTag(R.id.dataBinding, this);
        // Marks a bind as pending, and requestRebind then schedules executeBindings; this lock
        // pairs with the ones in executeBindings and hasPendingBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // With no variables, nothing is written to the views; clearing the flags is all that marks
        // the bind as done.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial 1, counts as pending.
            return this.dirtyFlags != 0;
        }
    }
}
