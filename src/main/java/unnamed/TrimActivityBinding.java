/*
 * Holds typed references to the views of the trim screen's layout, looked up once when the binding
 * is built from an inflated root view. A static table maps each layout view ID to a slot index.
 * The constructor passes that table to mapBindings, then casts the slots it needs into public
 * fields or locals. A dirty-flag word, guarded by synchronizing on the instance, tracks whether a
 * binding pass is pending. The constructor sets it and requests a rebind, and executeBindings
 * clears it without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.trim.videoseekbar.IconBarView;
import com.obrinex.compressvideo.screen.trim.videoseekbar.TimeBarView;
import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

public final class TrimActivityBinding extends BaseDataBinding {

    /**
     * Shared by every instance and filled once in the static block. The value stored for an ID is
     * the slot in the bindings array where that view lands.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // UI Component Variables
    @NonNull public final View bgTrim;
    /**
     * Each field holds the view found at the slot named in its constructor assignment. Renaming or
     * retyping a view in the layout means updating both the table entry and the matching cast.
     */
    @NonNull public final ConstraintLayout btnNext;
    @NonNull public final ImageView btnPlay;
    @NonNull public final FrameLayout containerDialog;
    @NonNull public final PlayerView exoPlayer;
    @NonNull public final AppCompatImageView icCloseWaterMark;
    @NonNull public final ImageView imgBack;
    @NonNull public final AppCompatImageView imgWaterMark;
    @NonNull public final LinearLayoutCompat layoutAds;
    @NonNull public final FrameLayout layoutPlay;
    @NonNull public final LinearLayoutCompat layoutWaterMark;
    @NonNull public final LinearLayout llCut;
    @NonNull public final LinearLayout llLoading;
    @NonNull public final LinearLayout llTrim;
    @NonNull public final TimeBarView timeViewCut;
    @NonNull public final TimeBarView timeViewTrim;
    @NonNull public final TextView txtCut;
    @NonNull public final AppCompatTextView txtTime;
    @NonNull public final AppCompatTextView txtTimeTotal;
    @NonNull public final TextView txtTrim;
    @NonNull public final AppCompatTextView txtVideoName;
    @NonNull public final VideoSeekBar videoSeekBarCut;
    @NonNull public final VideoSeekBar videoSeekBarTrim;
    @NonNull public final View viewBlockAds;

    /**
     * Starts with every bit set. The constructor narrows it to a single bit and executeBindings
     * zeroes it, and every access is synchronized on this.
     */
    public long mDirtyFlags = -1L;

    static {

        // ID mapping for layout elements (SparseIntArray)
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_video_name, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.txt_export, 5);
        sViewsWithIds.put(R.id.layoutPlayer, 6);
        sViewsWithIds.put(R.id.exoPlayer, 7);
        sViewsWithIds.put(R.id.layout_play, 8);
        sViewsWithIds.put(R.id.btn_play, 9);
        sViewsWithIds.put(R.id.layoutWaterMark, 10);
        sViewsWithIds.put(R.id.icCloseWaterMark, 11);
        sViewsWithIds.put(R.id.imgWaterMark, 12);
        sViewsWithIds.put(R.id.video_seek_bar_view, 13);
        sViewsWithIds.put(R.id.bgTrim, 14);
        sViewsWithIds.put(R.id.time_view_trim, 15);
        sViewsWithIds.put(R.id.time_view_cut, 16);
        sViewsWithIds.put(R.id.video_seek_bar_trim, 17);
        sViewsWithIds.put(R.id.video_seek_bar_cut, 18);
        sViewsWithIds.put(R.id.icon_bar_view, 19);
        sViewsWithIds.put(R.id.layout_total, 20);
        sViewsWithIds.put(R.id.txt_total, 21);
        sViewsWithIds.put(R.id.txt_time, 22);
        sViewsWithIds.put(R.id.txt_time_total, 23);
        sViewsWithIds.put(R.id.cv_trim, 24);
        sViewsWithIds.put(R.id.ll_trim, 25);
        sViewsWithIds.put(R.id.txt_trim, 26);
        sViewsWithIds.put(R.id.cv_cut, 27);
        sViewsWithIds.put(R.id.ll_cut, 28);
        sViewsWithIds.put(R.id.txt_cut, 29);
        sViewsWithIds.put(R.id.containerDialog, 30);
        sViewsWithIds.put(R.id.layoutAds, 31);
        sViewsWithIds.put(R.id.viewBlockAds, 32);
        // Indexes run from 1 through 33 with no gaps, which is why the constructor asks
        // mapBindings for 34 slots.
        sViewsWithIds.put(R.id.ll_loading, 33);
    }

    /**
     * The root must be the inflated trim layout. Each cast below assumes the view at that slot has
     * the named type, and a mismatch throws ClassCastException during construction.
     */
    public TrimActivityBinding(@NonNull View root) {
        super(null, root, 0);

        // Slot 0 goes to the root and slots 1 through 33 follow the table. For example,
        // R.id.btn_next maps to 4, so bindings[4] is cast to the next button's ConstraintLayout.
        final Object[] bindings = mapBindings(null, root, 34, null, sViewsWithIds);
        this.bgTrim = (View) bindings[14];
        this.btnNext = (ConstraintLayout) bindings[4];
        this.btnPlay = (ImageView) bindings[9];
        this.containerDialog = (FrameLayout) bindings[30];
        ConstraintLayout cvCut = (ConstraintLayout) bindings[27];
        ConstraintLayout cvTrim = (ConstraintLayout) bindings[24];
        this.exoPlayer = (PlayerView) bindings[7];
        this.icCloseWaterMark = (AppCompatImageView) bindings[11];
        IconBarView iconBarView = (IconBarView) bindings[19];
        this.imgBack = (ImageView) bindings[2];
        this.imgWaterMark = (AppCompatImageView) bindings[12];
        this.layoutAds = (LinearLayoutCompat) bindings[31];
        this.layoutPlay = (FrameLayout) bindings[8];
        RelativeLayout layoutPlayer = (RelativeLayout) bindings[6];
        ConstraintLayout layoutTotal = (ConstraintLayout) bindings[20];
        this.layoutWaterMark = (LinearLayoutCompat) bindings[10];
        this.llCut = (LinearLayout) bindings[28];
        this.llLoading = (LinearLayout) bindings[33];
        this.llTrim = (LinearLayout) bindings[25];
        // Slot 0 holds the root layout. Only its plain tag is cleared, so the keyed tag set below
        // is not affected.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.timeViewCut = (TimeBarView) bindings[16];
        this.timeViewTrim = (TimeBarView) bindings[15];
        this.txtCut = (TextView) bindings[29];
        AppCompatTextView txtExport = (AppCompatTextView) bindings[5];
        this.txtTime = (AppCompatTextView) bindings[22];
        this.txtTimeTotal = (AppCompatTextView) bindings[23];
        AppCompatTextView txtTotal = (AppCompatTextView) bindings[21];
        this.txtTrim = (TextView) bindings[26];
        this.txtVideoName = (AppCompatTextView) bindings[3];
        this.videoSeekBarCut = (VideoSeekBar) bindings[18];
        this.videoSeekBarTrim = (VideoSeekBar) bindings[17];
        ConstraintLayout videoSeekBarView = (ConstraintLayout) bindings[13];
        this.viewBlockAds = (View) bindings[32];
        // Stores this binding on the root view under the R.id.dataBinding key, so code that holds
        // only the view can read it back with getTag.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Leaves one bit set before requestRebind() runs, so hasPendingBindings() reports true until executeBindings() clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writes in the constructor and executeBindings, so a
        // clear made on another thread is seen here.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated. The pass only zeroes every flag bit, after which
            // hasPendingBindings returns false until a bit is set again.
            this.mDirtyFlags = 0x0L;
        }
    }
}
