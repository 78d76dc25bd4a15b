/*
 * Holds typed references to the views of a layout built around a media3 PlayerView, created with
 * the androidx data binding helper. The constructor asks mapBindings to fill a 34-slot array and
 * casts each slot to its field's type. Slot 0 is the root, and slots 1 to 33 come from the view-ID
 * table in sViewsWithIds. The binding has no variables, so its only state is mDirtyFlags: the
 * constructor marks it dirty and requests a rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.widget.IndicatorSeekBar;

public final class VideoViewBinding extends BaseDataBinding {
    /**
     * Maps each layout view ID to its slot in the array that mapBindings returns. The root sits in
     * slot 0 and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout btnControlMusic;
    public final ConstraintLayout btnNext;
    public final FrameLayout containerDialog;
    public final AppCompatImageView icCloseWaterMark;
    public final AppCompatImageView icPlay;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgBgMp3;
    public final AppCompatImageView imgHeaderMp3;
    public final AppCompatImageView imgPlay;
    public final AppCompatImageView imgWaterMark;
    public final LinearLayoutCompat layoutAds;
    public final FrameLayout layoutAdsMp3;
    public final LinearLayoutCompat layoutContainerAdsMp3;
    public final ConstraintLayout layoutMusicPlayer;
    public final ConstraintLayout layoutOptionSize;
    public final FrameLayout layoutPlay;
    public final RelativeLayout layoutVideoPlayer;
    public final LinearLayoutCompat layoutWaterMark;
    public final LinearLayout llLoading;
    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;
    public final IndicatorSeekBar progressVidTime;
    public final SeekBar seekBarSpeed;
    public final AppCompatTextView tvVideoSpeed;
    public final AppCompatTextView txtTimeCurrent;
    public final AppCompatTextView txtTotalTime;
    public final AppCompatTextView txtVideoName;
    /** The file name shown under the audio player in MP3 mode. */
    public final AppCompatTextView tvFileName;
    public final View viewBlockAds;
    /**
     * Bit mask of pending changes; hasPendingBindings only tests whether it is zero.
     */
    public long mDirtyFlags;

    public VideoViewBinding(View view) {
        super(null, view, 0);
        // 34 is one more than the highest slot in sViewsWithIds, which is 33. Adding a view or
        // raising a slot number means raising this count too.
        Object[] bindings = mapBindings(null, view, 34, null, sViewsWithIds);
        // Each cast must match the view class declared in the layout; a mismatch throws
        // ClassCastException here, when the binding is created.
        FrameLayout btnControlMusic = (FrameLayout) bindings[16];
        ConstraintLayout btnNext = (ConstraintLayout) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        FrameLayout containerDialog = (FrameLayout) bindings[21];
        AppCompatImageView icCloseWaterMark = (AppCompatImageView) bindings[11];
        AppCompatImageView icPlay = (AppCompatImageView) bindings[17];
        AppCompatImageView imgBack = (AppCompatImageView) bindings[2];
        AppCompatImageView imgBgMp3 = (AppCompatImageView) bindings[13];
        AppCompatImageView imgHeaderMp3 = (AppCompatImageView) bindings[14];
        AppCompatImageView imgPlay = (AppCompatImageView) bindings[9];
        AppCompatImageView imgWaterMark = (AppCompatImageView) bindings[12];
        LinearLayoutCompat layoutAds = (LinearLayoutCompat) bindings[28];
        FrameLayout layoutAdsMp3 = (FrameLayout) bindings[29];
        LinearLayoutCompat layoutContainerAdsMp3 = (LinearLayoutCompat) bindings[30];
        ConstraintLayout layoutMusicPlayer = (ConstraintLayout) bindings[15];
        ConstraintLayout layoutOptionSize = (ConstraintLayout) bindings[22];
        FrameLayout layoutPlay = (FrameLayout) bindings[8];
        RelativeLayout layoutVideoPlayer = (RelativeLayout) bindings[6];
        LinearLayoutCompat layoutWaterMark = (LinearLayoutCompat) bindings[10];
        LinearLayout llLoading = (LinearLayout) bindings[32];
        // Slot 0 holds the layout's root, which mapBindings places there rather than taking it
        // from the ID table.
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        PlayerView playerView = (PlayerView) bindings[7];
        IndicatorSeekBar progressVidTime = (IndicatorSeekBar) bindings[18];
        SeekBar seekBarSpeed = (SeekBar) bindings[24];
        AppCompatTextView tvFast = (AppCompatTextView) bindings[27];
        AppCompatTextView tvNormal = (AppCompatTextView) bindings[25];
        AppCompatTextView tvRocket = (AppCompatTextView) bindings[26];
        AppCompatTextView tvVideoSpeed = (AppCompatTextView) bindings[23];
        AppCompatTextView txtExport = (AppCompatTextView) bindings[5];
        AppCompatTextView txtTimeCurrent = (AppCompatTextView) bindings[19];
        AppCompatTextView txtTotalTime = (AppCompatTextView) bindings[20];
        AppCompatTextView txtVideoName = (AppCompatTextView) bindings[3];
        View viewBlockAds = (View) bindings[31];
        this.btnControlMusic = btnControlMusic;
        this.btnNext = btnNext;
        this.containerDialog = containerDialog;
        this.icCloseWaterMark = icCloseWaterMark;
        this.icPlay = icPlay;
        this.imgBack = imgBack;
        this.imgBgMp3 = imgBgMp3;
        this.imgHeaderMp3 = imgHeaderMp3;
        this.imgPlay = imgPlay;
        this.imgWaterMark = imgWaterMark;
        this.layoutAds = layoutAds;
        this.layoutAdsMp3 = layoutAdsMp3;
        this.layoutContainerAdsMp3 = layoutContainerAdsMp3;
        this.layoutMusicPlayer = layoutMusicPlayer;
        this.layoutOptionSize = layoutOptionSize;
        this.layoutPlay = layoutPlay;
        this.layoutVideoPlayer = layoutVideoPlayer;
        this.layoutWaterMark = layoutWaterMark;
        this.llLoading = llLoading;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.progressVidTime = progressVidTime;
        this.seekBarSpeed = seekBarSpeed;
        this.tvVideoSpeed = tvVideoSpeed;
        this.txtTimeCurrent = txtTimeCurrent;
        this.txtTotalTime = txtTotalTime;
        this.txtVideoName = txtVideoName;
        // Slot 33 comes from the tvFileName entry in the static table.
        this.tvFileName = (AppCompatTextView) bindings[33];
        this.viewBlockAds = viewBlockAds;
        // All bits are set while the rest of the setup runs; the synchronized block below narrows
        // this to 1.
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag once mapping is done. The binding tag set on the next line
        // is left as the view's link to this object.
        this.rootLayout.setTag(null);
        // Stored under R.id.dataBinding, the key that DataBindingUtil.getBinding reads to find the
        // binding for a view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value makes hasPendingBindings() report pending changes until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        // Schedules a later binding pass, which calls executeBindings and so clears the dirty bit
        // set above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clears all pending bits. The lock on this keeps it in step with hasPendingBindings() and the constructor.
        synchronized (this) {
            // No views are updated: with no variables to bind, the pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return this.mDirtyFlags != 0L;
        }
    }

    static {
        // Slot numbers must match the bindings[] indexes the constructor casts. For example,
        // R.id.img_back maps to 2 and is read from bindings[2] into imgBack.
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.constraintLayout, 1);
        sparseIntArray.put(R.id.img_back, 2);
        sparseIntArray.put(R.id.txt_video_name, 3);
        sparseIntArray.put(R.id.btn_next, 4);
        sparseIntArray.put(R.id.txt_export, 5);
        sparseIntArray.put(R.id.layoutVideoPlayer, 6);
        sparseIntArray.put(R.id.player_view, 7);
        sparseIntArray.put(R.id.layout_play, 8);
        sparseIntArray.put(R.id.imgPlay, 9);
        sparseIntArray.put(R.id.layoutWaterMark, 10);
        sparseIntArray.put(R.id.icCloseWaterMark, 11);
        sparseIntArray.put(R.id.imgWaterMark, 12);
        sparseIntArray.put(R.id.imgBgMp3, 13);
        sparseIntArray.put(R.id.imgHeaderMp3, 14);
        sparseIntArray.put(R.id.layoutMusicPlayer, 15);
        sparseIntArray.put(R.id.btnControlMusic, 16);
        sparseIntArray.put(R.id.ic_play, 17);
        sparseIntArray.put(R.id.progress_vid_time, 18);
        sparseIntArray.put(R.id.txt_time_current, 19);
        sparseIntArray.put(R.id.txt_total_time, 20);
        sparseIntArray.put(R.id.containerDialog, 21);
        sparseIntArray.put(R.id.layout_option_size, 22);
        sparseIntArray.put(R.id.tvVideoSpeed, 23);
        sparseIntArray.put(R.id.seekBarSpeed, 24);
        sparseIntArray.put(R.id.tvNormal, 25);
        sparseIntArray.put(R.id.tvRocket, 26);
        sparseIntArray.put(R.id.tvFast, 27);
        sparseIntArray.put(R.id.layoutAds, 28);
        sparseIntArray.put(R.id.layoutAdsMp3, 29);
        sparseIntArray.put(R.id.layoutContainerAdsMp3, 30);
        sparseIntArray.put(R.id.viewBlockAds, 31);
        sparseIntArray.put(R.id.ll_loading, 32);
        sparseIntArray.put(R.id.tvFileName, 33);
    }
}
