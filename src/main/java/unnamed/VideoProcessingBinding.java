/*
 * Data-binding class for a video processing screen that maps a layout's views into typed fields
 * and keeps a dirty-flag word for the binding framework. The static table gives each view id a
 * slot from 1 to 32. The constructor lets mapBindings fill a 33-slot array, casts the slots into
 * fields, marks the binding dirty and requests a rebind. executeBindings and hasPendingBindings
 * clear and test mDirtyFlags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.widget.squareprogressbar.SquareProgressBar;

public final class VideoProcessingBinding extends BaseDataBinding {
    /**
     * Maps each view id to its slot in the array returned by mapBindings. A slot number here, the
     * matching cast index in the constructor and the slot count of 33 must all change together.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout containerDialog;
    public final AppCompatImageView imgBg;
    public final AppCompatImageView imgBgCta;
    public final AppCompatImageView imgThumbnail;
    public final LinearLayoutCompat layoutAds;
    public final LinearLayoutCompat layoutAdsCross;
    public final FrameLayout layoutContainAllAds;
    public final FrameLayout layoutCta;
    public final ConstraintLayout layoutRequestPermissionNotify;
    public final ConstraintLayout layoutUiBilling;
    public final LinearLayout llLoading;
    /**
     * Root of the layout, read from slot 0 rather than from the id table.
     */
    public final ConstraintLayout mboundView0;
    public final SquareProgressBar progressThumb;
    public final AppCompatTextView tvAllowPer;
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvContentUi3;
    public final AppCompatTextView tvCtaUi3;
    public final AppCompatTextView tvCurrentVideo;
    public final AppCompatTextView tvDontClose;
    public final AppCompatTextView tvStateProcessing;
    public final AppCompatTextView tvTimeLeft;
    public final AppCompatTextView txtPercent;
    public final View v1;
    public final View v2;
    public final View v3;
    public final View view1;
    public final View viewTransparent;
    /**
     * Bit set of pending changes; any nonzero value makes hasPendingBindings() return true.
     */
    public long mDirtyFlags;

    static {
        // Slot 0 is left out of this table; the constructor reads the root view from it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.imgBg, 2);
        sViewsWithIds.put(R.id.layoutRender, 3);
        sViewsWithIds.put(R.id.progressThumb, 4);
        sViewsWithIds.put(R.id.imgThumbnail, 5);
        sViewsWithIds.put(R.id.viewTransparent, 6);
        sViewsWithIds.put(R.id.txtPercent, 7);
        sViewsWithIds.put(R.id.tvCurrentVideo, 8);
        sViewsWithIds.put(R.id.tvStateProcessing, 9);
        sViewsWithIds.put(R.id.tvTimeLeft, 10);
        sViewsWithIds.put(R.id.layoutUiBilling, 11);
        sViewsWithIds.put(R.id.imgBgCta, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.lottieView, 14);
        sViewsWithIds.put(R.id.tvCtaUi3, 15);
        sViewsWithIds.put(R.id.tvContentUi3, 16);
        sViewsWithIds.put(R.id.v3, 17);
        sViewsWithIds.put(R.id.tvCancel, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.csNoti, 20);
        sViewsWithIds.put(R.id.tvDontClose, 21);
        sViewsWithIds.put(R.id.layoutRequestPermissionNotify, 22);
        sViewsWithIds.put(R.id.tvTitleNotify, 23);
        sViewsWithIds.put(R.id.tvContentNotify, 24);
        sViewsWithIds.put(R.id.layoutCta, 25);
        sViewsWithIds.put(R.id.tvAllowPer, 26);
        sViewsWithIds.put(R.id.v2, 27);
        sViewsWithIds.put(R.id.containerDialog, 28);
        sViewsWithIds.put(R.id.layoutAdsCross, 29);
        sViewsWithIds.put(R.id.layoutContainAllAds, 30);
        sViewsWithIds.put(R.id.layoutAds, 31);
        sViewsWithIds.put(R.id.ll_loading, 32);
    }

    public VideoProcessingBinding(View view) {
        // No local fields are registered, so this binding observes no data variables.
        super(null, view, 0);
        // Each entry in sViewsWithIds places the matching view in its slot; for example,
        // R.id.txtPercent lands in os[7]. A view of another class in a slot makes the cast below
        // throw ClassCastException.
        Object[] os = mapBindings(null, view, 33, null, sViewsWithIds);

        FrameLayout containerDialog = (FrameLayout) os[28];
        ConstraintLayout csNoti = (ConstraintLayout) os[20];
        AppCompatImageView imgBg = (AppCompatImageView) os[2];
        AppCompatImageView imgBgCta = (AppCompatImageView) os[12];
        AppCompatImageView imgThumbnail = (AppCompatImageView) os[5];
        LinearLayoutCompat layoutAds = (LinearLayoutCompat) os[31];
        LinearLayoutCompat layoutAdsCross = (LinearLayoutCompat) os[29];
        FrameLayout layoutContainAllAds = (FrameLayout) os[30];
        FrameLayout layoutCta = (FrameLayout) os[25];
        CardView layoutRender = (CardView) os[3];
        ConstraintLayout layoutRequestPermissionNotify = (ConstraintLayout) os[22];
        ConstraintLayout layoutUiBilling = (ConstraintLayout) os[11];
        LinearLayout llLoading = (LinearLayout) os[32];
        LottieAnimationView lottieView = (LottieAnimationView) os[14];
        ConstraintLayout rootLayout = (ConstraintLayout) os[0];
        SquareProgressBar progressThumb = (SquareProgressBar) os[4];
        AppCompatTextView tvAllowPer = (AppCompatTextView) os[26];
        AppCompatTextView tvCancel = (AppCompatTextView) os[18];
        AppCompatTextView tvContentNotify = (AppCompatTextView) os[24];
        AppCompatTextView tvContentUi3 = (AppCompatTextView) os[16];
        AppCompatTextView tvCtaUi3 = (AppCompatTextView) os[15];
        AppCompatTextView tvCurrentVideo = (AppCompatTextView) os[8];
        AppCompatTextView tvDontClose = (AppCompatTextView) os[21];
        AppCompatTextView tvStateProcessing = (AppCompatTextView) os[9];
        AppCompatTextView tvTimeLeft = (AppCompatTextView) os[10];
        AppCompatTextView tvTitle = (AppCompatTextView) os[1];
        AppCompatTextView tvTitleNotify = (AppCompatTextView) os[23];
        AppCompatTextView txtPercent = (AppCompatTextView) os[7];
        View v1 = (View) os[19];
        View v2 = (View) os[27];
        View v3 = (View) os[17];
        View view1 = (View) os[13];
        View viewTransparent = (View) os[6];

        this.containerDialog = containerDialog;
        this.imgBg = imgBg;
        this.imgBgCta = imgBgCta;
        this.imgThumbnail = imgThumbnail;
        this.layoutAds = layoutAds;
        this.layoutAdsCross = layoutAdsCross;
        this.layoutContainAllAds = layoutContainAllAds;
        this.layoutCta = layoutCta;
        this.layoutRequestPermissionNotify = layoutRequestPermissionNotify;
        this.layoutUiBilling = layoutUiBilling;
        this.llLoading = llLoading;

        this.mboundView0 = rootLayout;
        this.progressThumb = progressThumb;
        this.tvAllowPer = tvAllowPer;
        this.tvCancel = tvCancel;
        this.tvContentUi3 = tvContentUi3;
        this.tvCtaUi3 = tvCtaUi3;
        this.tvCurrentVideo = tvCurrentVideo;
        this.tvDontClose = tvDontClose;
        this.tvStateProcessing = tvStateProcessing;
        this.tvTimeLeft = tvTimeLeft;
        this.txtPercent = txtPercent;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.view1 = view1;
        this.viewTransparent = viewTransparent;

        // Starts with every bit set while the tags are written, then drops to the single bit 1
        // under the lock just before the rebind request.
        this.mDirtyFlags = -1L;
        // Clears the root's plain tag, then stores this binding under the dataBinding tag key of
        // the passed view so it can be retrieved from that view.
        this.mboundView0.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Asks the framework to schedule executeBindings, which clears the bit set just above.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view values are written: executing only resets the flags, after which
            // hasPendingBindings returns false until a bit is set again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps this 64-bit field from being seen torn
        // or stale.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }
}
