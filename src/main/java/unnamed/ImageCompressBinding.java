/*
 * Data binding for the image compression screen: the constructor maps the inflated layout into
 * view fields and two included quality-layout bindings. Click listeners route taps back to
 * handleClick by id. Changes set bits in mDirtyFlags and request a rebind; executeBindings then
 * reads and clears those bits and pushes the activity to both included bindings. handleClick acts
 * only after setActivity has supplied a CompressImageActivity, reading and changing its selected
 * images and paywall state and logging analytics. The included bindings share this binding's
 * lifecycle owner and pending-binding check.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

public final class ImageCompressBinding extends BaseDataBinding implements ClickHandler {
    /**
     * Sized for 23 bound views, the same count passed to mapBindings, so slots 0 to 22 of the
     * mapped array are valid.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(23);
    public static final SparseIntArray VIEW_IDS;
    public CompressImageActivity mActivity;
    public final View closeBtnAds;
    public final View blockViewAds;
    public final FrameLayout containerThumb;
    public final AppCompatImageView imgCloseWaterMark;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgThumbSingle;
    public final AppCompatImageView imgWaterMark;
    public final LinearLayoutCompat layoutAds;
    public final LinearLayoutCompat qualityLayoutMulti;
    public final CompressQualityLayoutBinding imageQualitySingle;
    public final CompressQualityLayoutBinding layoutQualityCompressMulti;
    public final FrameLayout containerQualityMulti;
    public final LinearLayoutCompat layoutWaterMark;
    public final LinearLayout llLoading;
    public final LinearLayoutCompat bannerLayout;
    public final FrameLayout listContainer;
    public final View bottomBar;
    public final RecyclerView recyclerView;
    public final AppCompatTextView txtSave;
    public final AppCompatTextView txtVideoName;
    /**
     * Bit 0x10 marks the first full pass and wires the click listeners, 0x4 means the activity
     * changed, and 0x8 is tested with 0x10 to clear the included options.
     */
    public long mDirtyFlags;
    public final AppCompatTextView txtSubmit;
    public final IndexedClickListener submitClickListener;
    public final IndexedClickListener closeWaterMarkClickListener;
    public final IndexedClickListener backClickListener;
    public final IndexedClickListener closeBtnAdsClickListener;
    public final IndexedClickListener saveClickListener;

    static {
        // The view at slot 4 (containerQualityMulti) hosts an included quality layout bound into
        // slot 8 (layoutQualityCompressMulti); the next call puts the one inside slot 6
        // (qualityLayoutMulti) into slot 9 (imageQualitySingle).
        INCLUDES.setIncludes(4, new String[]{"layout_choose_quality_compress"}, new int[]{8},
                new int[]{com.obrinex.compress.video.reduce.size.R.layout.layout_choose_quality_compress});
        INCLUDES.setIncludes(6, new String[]{"layout_choose_quality_compress"}, new int[]{9},
                new int[]{com.obrinex.compress.video.reduce.size.R.layout.layout_choose_quality_compress});
        // Views found by resource id fill slots 10 to 22; slots 0 to 9 come from binding tags or
        // from the includes above.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.toolBar, 10);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.txt_video_name, 11);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.recyclerView, 12);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.containerThumb, 13);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.imgThumbSingle, 14);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.layoutWaterMark, 15);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.imgWaterMark, 16);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.layoutAds, 17);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.blockViewAds, 18);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.ll_loading, 19);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.bannerLayout, 20);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.listContainer, 21);
        VIEW_IDS.put(com.obrinex.compress.video.reduce.size.R.id.bottomBar, 22);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the dirty bits under the same lock that setters and executeBindings use; the
        // included bindings are checked outside the lock, and any one of them pending makes this
        // binding pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutQualityCompressMulti.hasPendingBindings()) {
            return true;
        }
        return this.imageQualitySingle.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Passes the owner on to both included bindings so that they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(owner);
        this.layoutQualityCompressMulti.setLifecycleOwner(owner);
        this.imageQualitySingle.setLifecycleOwner(owner);
    }

    public ImageCompressBinding(View view) {
        super(null, view, 2);
        // Returns one slot per bound view, so each cast below must match the view type at that
        // slot in the layout.
        Object[] objArr = mapBindings(null, view, 23, INCLUDES, VIEW_IDS);
        this.closeBtnAds = (View) objArr[5];
        this.blockViewAds = (View) objArr[18];
        this.containerThumb = (FrameLayout) objArr[13];
        this.imgCloseWaterMark = (AppCompatImageView) objArr[3];
        this.imgBack = (AppCompatImageView) objArr[1];
        this.imgThumbSingle = (AppCompatImageView) objArr[14];
        this.imgWaterMark = (AppCompatImageView) objArr[16];
        this.layoutAds = (LinearLayoutCompat) objArr[17];
        this.qualityLayoutMulti = (LinearLayoutCompat) objArr[6];
        this.imageQualitySingle = (CompressQualityLayoutBinding) objArr[9];
        this.layoutQualityCompressMulti = (CompressQualityLayoutBinding) objArr[8];
        this.containerQualityMulti = (FrameLayout) objArr[4];
        this.layoutWaterMark = (LinearLayoutCompat) objArr[15];
        this.llLoading = (LinearLayout) objArr[19];
        this.bannerLayout = (LinearLayoutCompat) objArr[20];
        this.listContainer = (FrameLayout) objArr[21];
        this.bottomBar = (View) objArr[22];
        // The root and the toolbar are used only locally: the root's tag is cleared below, and the
        // toolbar is mapped but kept in no field.
        View rootView = (ConstraintLayout) objArr[0];
        this.recyclerView = (RecyclerView) objArr[12];
        ConstraintLayout toolBar = (ConstraintLayout) objArr[10];
        this.txtSave = (AppCompatTextView) objArr[2];
        this.txtVideoName = (AppCompatTextView) objArr[11];
        // All bits are set while construction runs; they are replaced by 0x10 under the lock once
        // the listeners exist.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // stay on them.
        this.closeBtnAds.setTag(null);
        this.imgCloseWaterMark.setTag(null);
        this.imgBack.setTag(null);
        this.qualityLayoutMulti.setTag(null);
        // Link the included bindings back to this one
        if (this.imageQualitySingle != null) {
            setContainedBinding(this.imageQualitySingle);
        }
        if (this.layoutQualityCompressMulti != null) {
            setContainedBinding(this.layoutQualityCompressMulti);
        }
        this.containerQualityMulti.setTag(null);
        rootView.setTag(null);
        this.txtSubmit = (AppCompatTextView) objArr[7];
        this.txtSubmit.setTag(null);
        this.txtSave.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // the view later.
        view.setTag(com.obrinex.compress.video.reduce.size.R.id.dataBinding, this);
        // Each listener carries the id that handleClick tests: submit 5, close watermark 3, back
        // 1, close ads 4, save 2.
        this.submitClickListener = new IndexedClickListener(this, 5);
        this.closeWaterMarkClickListener = new IndexedClickListener(this, 3);
        this.backClickListener = new IndexedClickListener(this, 1);
        this.closeBtnAdsClickListener = new IndexedClickListener(this, 4);
        this.saveClickListener = new IndexedClickListener(this, 2);
        synchronized (this) {
            // 0x10 makes the first executeBindings wire the listeners, forward the activity and
            // clear the options, since each of its tests includes that bit.
            this.mDirtyFlags = 16L;
        }
        // Marks both included bindings fully dirty so that their first pass runs too, then
        // schedules this binding's pass.
        this.layoutQualityCompressMulti.invalidateAll();
        this.imageQualitySingle.invalidateAll();
        requestRebind();
    }

    public final void setActivity(CompressImageActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x4 makes the next pass forward the new activity to both included bindings;
            // notifyChange informs observers, and requestRebind schedules that pass.
            this.mDirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Closes the quality sheet that ActionDispatcher opens: it slides back below the bottom bar and
     * the dim backdrop fades out, both over 300 ms, then both are hidden.
     */
    private void hideQualityPanel() {
        final View sheet = this.qualityLayoutMulti;
        final View backdrop = this.closeBtnAds;
        // Moves the sheet down by its own height plus the bottom bar's height, so a 400 px sheet
        // above a 120 px bar ends 520 px lower, out of view; each view is hidden only when its
        // animation ends.
        sheet.animate().translationY((float) sheet.getHeight() + this.bottomBar.getHeight())
                .setDuration(300L).withEndAction(() -> ViewUtils.hide(sheet)).start();
        backdrop.animate().alpha(0f).setDuration(300L).withEndAction(() -> ViewUtils.hide(backdrop)).start();
    }

    /**
     * Handles clicks by callback id: 1 back, 2 save, 3 close watermark, 4 and 5 hide the quality panel.
     */
    @Override
    public final void handleClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        // Submit closes the panel, then applies the single-image quality choice to
                        // the image at pendingAction.
                        if (i == 5) {
                            CompressImageActivity activity = this.mActivity;
                            if (activity != null) {
                                hideQualityPanel();
                                // When pendingAction is outside the list, the panel still closes,
                                // but no item is read or changed.
                                if (activity.pendingAction < activity.selectedImages.size()) {
                                    ImageItem item = (ImageItem) activity.selectedImages.get(activity.pendingAction);
                                    Integer level = ((ImageCompressBinding) activity.getBinding()).imageQualitySingle.level;
                                    // An unset level falls back to 2, and only the changed row is
                                    // redrawn.
                                    item.quality = level != null ? level.intValue() : 2;
                                    ((ImageListAdapter) activity.imageAdapterHolder.get()).notifyItemChanged(activity.pendingAction);
                                    return;
                                }
                            }
                        }
                    } else {
                        // Tapping the backdrop only closes the panel and leaves image qualities as
                        // they were.
                        CompressImageActivity activity = this.mActivity;
                        if (activity != null) {
                            hideQualityPanel();
                            return;
                        }
                    }
                } else {
                    CompressImageActivity activity = this.mActivity;
                    if (activity != null) {
                        // For buyers, closing the watermark hides it at once; for everyone else it
                        // logs an event naming this screen and opens the watermark paywall.
                        if (IntentLauncher.isPremiumEnabled(activity, "PREFS_PURCHASED")) {
                            ViewUtils.hide(((ImageCompressBinding) activity.getBinding()).layoutWaterMark);
                            return;
                        }
                        Bundle bundle = BundleUtils.bundleOf("close_location", "ImgCompressScr");
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        // If the shared analytics instance is not set yet, this throws instead of
                        // logging, and the paywall is not shown.
                        if (analytics == null) {
                            NullChecks.throwUninitializedProperty("firebaseAnalytics");
                            throw null;
                        }
                        analytics.logEvent("Watermark_Close_Clicked", bundle);
                        activity.showPaywallDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM");
                        return;
                    }
                }
            } else {
                CompressImageActivity activity = this.mActivity;
                if (activity != null) {
                    // The watermark paywall opens only while the watermark is on, fewer than 3
                    // remove-watermark dialogs have been shown, nothing is purchased and no
                    // paywall is pending. For example, a count of 3 goes straight to the
                    // interstitial and rendering.
                    if (activity.watermarkEnabled && activity.removeWatermarkDialogCount < 3
                            && !IntentLauncher.isPremiumEnabled(activity, "PREFS_PURCHASED") && !activity.pendingPaywall) {
                        activity.showPaywallDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
                    } else {
                        activity.showInterstitialThenRender();
                    }
                    // Logging follows either path; a single image logs one save event with its
                    // level, where quality 1 reads HIGH and 2 reads NORMAL.
                    int size = activity.selectedImages.size();
                    String high = "HIGH";
                    if (size == 1) {
                        int level = ((ImageItem) activity.selectedImages.get(0)).quality;
                        activity.logEventWithParam("ImgCompressScr_Single_Save_Clicked", "img_compress_level",
                                level != 1 ? level != 3 ? "NORMAL" : "" : high);
                        return;
                    }
                    // Zero or several images take this path: one multi-save event, then one level
                    // event per image, so an empty list logs only the multi-save event.
                    activity.logEvent("ImgCompressScr_Multi_Save_Clicked");
                    Iterator it = activity.selectedImages.iterator();
                    while (it.hasNext()) {
                        int level = ((ImageItem) it.next()).quality;
                        activity.logEventWithParam("ImgCompressScr_CompressLevel", "img_compress_level",
                                level != 1 ? level != 3 ? "NORMAL" : "" : "HIGH");
                    }
                }
            }
        } else {
            // Back forwards to the activity's back handling; with no activity set, a tap on any id
            // does nothing.
            CompressImageActivity activity = this.mActivity;
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits under the lock, so a change made while this pass runs sets
        // new bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CompressImageActivity activity = this.mActivity;
        // Listeners are set only when 0x10 is present; for example, flags of 0x4 from setActivity
        // skip this block and run only the next one.
        if ((0x10L & dirtyFlags) != 0L) {
            this.closeBtnAds.setOnClickListener(this.closeBtnAdsClickListener);
            this.imgCloseWaterMark.setOnClickListener(this.closeWaterMarkClickListener);
            this.imgBack.setOnClickListener(this.backClickListener);
            this.txtSubmit.setOnClickListener(this.submitClickListener);
            this.txtSave.setOnClickListener(this.saveClickListener);
        }
        if ((0x14L & dirtyFlags) != 0L) {
            this.imageQualitySingle.setActivity(activity);
            this.layoutQualityCompressMulti.setActivity(activity);
        }
        // Clears the option on both included bindings whenever 0x8 or the initial 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0L) {
            this.imageQualitySingle.setOption(null);
            this.layoutQualityCompressMulti.setOption(null);
        }
        // The included bindings run after this binding has pushed its values, so they see the
        // activity that was just set.
        executeBindingsOn(this.layoutQualityCompressMulti);
        executeBindingsOn(this.imageQualitySingle);
    }
}
