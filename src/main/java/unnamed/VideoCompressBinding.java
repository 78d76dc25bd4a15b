/*
 * Data binding for the video compress screen layout. A static table maps 22 view IDs to slot
 * numbers 1 to 22, and mapBindings fills a 23-slot array from the inflated view. The constructor
 * casts slots into typed fields and attaches the binding to the view. dirtyFlags tracks whether a
 * rebind is pending. The binding has no variables or expressions, so executeBindings only clears
 * the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;

public final class VideoCompressBinding extends BaseDataBinding {
    /**
     * Maps an R.id to the slot index in the array mapBindings returns; for example,
     * R.id.btn_compress maps to 4, which becomes btnCompress. Every index here must match the cast
     * applied to that slot in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout btnCompress;
    public final FrameLayout containerDialog;
    public final AppCompatImageView icCloseWaterMark;
    public final AppCompatImageView imgAddNew;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgPlay;
    public final ImageView imgPlayCenter;
    public final AppCompatImageView imgWaterMark;
    public final LinearLayoutCompat layoutAds;
    public final FrameLayout layoutPlay;
    public final LinearLayoutCompat layoutWaterMark;
    public final LinearLayout llLoading;
    public final PlayerView playerView;
    public final RecyclerView recyclerViewListVideo;
    public final SeekBar seekbarTimeVideo;
    public final View viewBlockAds;
    /**
     * Holds -1 during construction, 1 once a rebind is requested, and 0 after executeBindings
     * runs. After construction, every read and write happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraintLayout, 1);
        sparseIntArray.put(R.id.img_back, 2);
        sparseIntArray.put(R.id.txt_video_name, 3);
        sparseIntArray.put(R.id.btn_compress, 4);
        sparseIntArray.put(R.id.txt_save, 5);
        sparseIntArray.put(R.id.ic_pro, 6);
        sparseIntArray.put(R.id.layoutPlayer, 7);
        sparseIntArray.put(R.id.player_view, 8);
        sparseIntArray.put(R.id.layout_play, 9);
        sparseIntArray.put(R.id.imgPlayCenter, 10);
        sparseIntArray.put(R.id.layoutWaterMark, 11);
        sparseIntArray.put(R.id.icCloseWaterMark, 12);
        sparseIntArray.put(R.id.imgWaterMark, 13);
        sparseIntArray.put(R.id.layoutDetail, 14);
        sparseIntArray.put(R.id.imgPlay, 15);
        sparseIntArray.put(R.id.seekbarTimeVideo, 16);
        sparseIntArray.put(R.id.recyclerViewListVideo, 17);
        sparseIntArray.put(R.id.imgAddNew, 18);
        sparseIntArray.put(R.id.containerDialog, 19);
        sparseIntArray.put(R.id.layoutAds, 20);
        sparseIntArray.put(R.id.viewBlockAds, 21);
        sparseIntArray.put(R.id.ll_loading, 22);
    }

    public VideoCompressBinding(View view) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        // The slot count of 23 covers slot 0 plus the 22 table entries. Adding a view requires a
        // new table entry, a larger count and a matching cast here.
        Object[] objArr = mapBindings(null, view, 23, null, sViewsWithIds);
        // Each cast must agree with the view type in the layout for that slot, or construction
        // throws ClassCastException; for example, slot 16 must be a SeekBar.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[4];
        this.btnCompress = constraintLayout;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[1];
        FrameLayout frameLayout = (FrameLayout) objArr[19];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[12];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[6];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) objArr[18];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) objArr[2];
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) objArr[15];
        ImageView imageView = (ImageView) objArr[10];
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) objArr[13];
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) objArr[20];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[14];
        FrameLayout frameLayout2 = (FrameLayout) objArr[9];
        RelativeLayout relativeLayout = (RelativeLayout) objArr[7];
        LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) objArr[11];
        LinearLayout linearLayout = (LinearLayout) objArr[22];
        // Slot 0 is the only slot with no entry in the ID table.
        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[0];
        PlayerView playerView = (PlayerView) objArr[8];
        RecyclerView recyclerView = (RecyclerView) objArr[17];
        SeekBar seekBar = (SeekBar) objArr[16];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[5];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[3];
        View view2 = (View) objArr[21];
        this.containerDialog = frameLayout;
        this.icCloseWaterMark = appCompatImageView;
        this.imgAddNew = appCompatImageView3;
        this.imgBack = appCompatImageView4;
        this.imgPlay = appCompatImageView5;
        this.imgPlayCenter = imageView;
        this.imgWaterMark = appCompatImageView6;
        this.layoutAds = linearLayoutCompat;
        this.layoutPlay = frameLayout2;
        this.layoutWaterMark = linearLayoutCompat2;
        this.llLoading = linearLayout;
        this.playerView = playerView;
        this.recyclerViewListVideo = recyclerView;
        this.seekbarTimeVideo = seekBar;
        this.viewBlockAds = view2;
        constraintLayout4.setTag(null);
        // Storing the binding under R.id.dataBinding on the passed view lets it be retrieved from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set before requestRebind so that hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, executing the bindings only marks them as done.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings call, and false
            // afterwards.
            return this.dirtyFlags != 0;
        }
    }
}
