/*
 * Data binding for the video compression screen. It maps the inflated layout's views to fields,
 * forwards clicks to the hosting CompressVideoActivity, and drives two included options layouts.
 * The constructor resolves views through mapBindings using the include table and the id map, sets
 * dirty bit 16 and requests a rebind. executeBindings then clears the flags under the lock and
 * applies click listeners, the activity and a null quality to the included bindings before running
 * their own bindings. Five IndexedClickListener instances route clicks to handleClick by index,
 * and handleClick reads mActivity at click time.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;

public final class CompressVideoBinding extends BaseDataBinding implements ClickHandler {

    /**
     * There are 25 binding slots. Slots 4 and 6 each host an options layout, and their bindings
     * land in slots 8 and 9.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the array that mapBindings returns, covering slots 10
     * through 24.
     */
    public static final SparseIntArray VIEW_IDS;

    public final FrameLayout containerDialog;
    public final AppCompatImageView imgBack;
    public final AppCompatImageView imgClose;
    public final AppCompatImageView imgBlockNext;
    public final AppCompatImageView imgPlay;
    public final AppCompatImageView imgWaterMark;
    public final LinearLayoutCompat layoutAds;
    /**
     * Options layout bound from slot 8, inside the left frame held in slot 4.
     */
    public final CompressVideoActivityBinding layoutBodyLeft;
    /**
     * Options layout bound from slot 9, inside the save options panel held in slot 6; handleClick
     * case 5 reads its quality.
     */
    public final CompressVideoActivityBinding layoutCompressVideoBodyLeft;
    public final LinearLayoutCompat layoutCompressBar;
    public final LinearLayoutCompat layoutSaveOptions;
    public final FrameLayout layoutLeft;
    public final FrameLayout layoutPlay;
    public final RelativeLayout layoutPlayer;
    public final LinearLayoutCompat layoutWaterMark;
    public final LinearLayout layoutLoading;
    public final PlayerView playerView;
    public final RecyclerView recyclerViewVideos;
    public final AppCompatTextView txtCompressing;
    public final AppCompatTextView txtVideoName;
    public final View rootView;
    public final View viewBlockAds;
    public final IndexedClickListener callback1;
    public final IndexedClickListener callback2;
    public final IndexedClickListener callback3;
    public final IndexedClickListener callback4;
    public final IndexedClickListener callback5;
    /**
     * Read on every click and on every executeBindings; while it is null, every click case does
     * nothing.
     */
    public CompressVideoActivity mActivity;
    /**
     * Pending-update bits guarded by synchronized(this). Bit 16 installs the listeners, and 16 or
     * 4 pushes the activity. 16 or 8 resets the quality, and zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The included bindings get the same owner, so their observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(owner);
        layoutBodyLeft.setLifecycleOwner(owner);
        layoutCompressVideoBodyLeft.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags need the lock; each included binding checks its own state.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included layout also counts as pending for this binding.
        if (layoutBodyLeft.hasPendingBindings()) {
            return true;
        }
        if (layoutCompressVideoBodyLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        INCLUDES = new IncludedLayouts(25);
        INCLUDES.setIncludes(4, new String[]{"layout_options_compress_video"},
                new int[]{8}, new int[]{R.layout.layout_options_compress_video});
        INCLUDES.setIncludes(6, new String[]{"layout_options_compress_video"},
                new int[]{9}, new int[]{R.layout.layout_options_compress_video});

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.constraintLayout, 10);
        VIEW_IDS.put(R.id.txt_video_name, 11);
        VIEW_IDS.put(R.id.imgBlockNext, 12);
        VIEW_IDS.put(R.id.txt_save, 13);
        VIEW_IDS.put(R.id.layoutPlayer, 14);
        VIEW_IDS.put(R.id.player_view, 15);
        VIEW_IDS.put(R.id.layout_play, 16);
        VIEW_IDS.put(R.id.imgPlay, 17);
        VIEW_IDS.put(R.id.layoutWaterMark, 18);
        VIEW_IDS.put(R.id.imgWaterMark, 19);
        VIEW_IDS.put(R.id.recyclerViewListVideo, 20);
        VIEW_IDS.put(R.id.containerDialog, 21);
        VIEW_IDS.put(R.id.layoutAds, 22);
        VIEW_IDS.put(R.id.viewBlockAds, 23);
        VIEW_IDS.put(R.id.ll_loading, 24);
    }

    public CompressVideoBinding(View rView) {
        super(null, rView, 2);
        // Each field below is cast from its slot, so a slot index that does not match the layout
        // throws ClassCastException here.
        final Object[] objs = mapBindings(null, rView, 25, INCLUDES, VIEW_IDS);
        this.rootView = (View) objs[5];
        this.layoutCompressBar = (LinearLayoutCompat) objs[2];
        this.containerDialog = (FrameLayout) objs[21];
        this.imgBack = (AppCompatImageView) objs[3];
        this.imgClose = (AppCompatImageView) objs[1];
        this.imgBlockNext = (AppCompatImageView) objs[12];
        this.imgPlay = (AppCompatImageView) objs[17];
        this.imgWaterMark = (AppCompatImageView) objs[19];
        this.layoutAds = (LinearLayoutCompat) objs[22];
        this.layoutSaveOptions = (LinearLayoutCompat) objs[6];
        this.layoutCompressVideoBodyLeft = (CompressVideoActivityBinding) objs[9];
        this.layoutLeft = (FrameLayout) objs[4];
        this.layoutBodyLeft = (CompressVideoActivityBinding) objs[8];
        this.layoutPlay = (FrameLayout) objs[16];
        this.layoutPlayer = (RelativeLayout) objs[14];
        this.layoutWaterMark = (LinearLayoutCompat) objs[18];
        this.layoutLoading = (LinearLayout) objs[24];
        this.playerView = (PlayerView) objs[15];
        this.recyclerViewVideos = (RecyclerView) objs[20];
        this.txtVideoName = (AppCompatTextView) objs[11];
        this.viewBlockAds = (View) objs[23];
        // Every bit is marked dirty while the fields are set; the value is replaced by 16 below.
        this.dirtyFlags = -1;
        rootView.setTag(null);
        layoutCompressBar.setTag(null);
        imgBack.setTag(null);
        imgClose.setTag(null);
        layoutSaveOptions.setTag(null);
        // Registering the included bindings makes them children of this binding.
        if (layoutCompressVideoBodyLeft != null) {
            setContainedBinding(layoutCompressVideoBodyLeft);
        }
        layoutLeft.setTag(null);
        if (layoutBodyLeft != null) {
            setContainedBinding(layoutBodyLeft);
        }
        ConstraintLayout rootLayout = (ConstraintLayout) objs[0];
        rootLayout.setTag(null);
        this.txtCompressing = (AppCompatTextView) objs[7];
        txtCompressing.setTag(null);
        // Tagging the root view with this binding lets the binding be looked up from the view
        // later.
        rView.setTag(R.id.dataBinding, this);
        // Each listener carries the index that handleClick switches on: 1 for close, 2 for the
        // compress bar, 3 for back, 4 for the root and 5 for the compressing text.
        callback4 = new IndexedClickListener(this, 4);
        callback2 = new IndexedClickListener(this, 2);
        callback5 = new IndexedClickListener(this, 5);
        callback3 = new IndexedClickListener(this, 3);
        callback1 = new IndexedClickListener(this, 1);
        synchronized (this) {
            // Only bit 16 is set. It matches 16, 20 and 24, so the first pass installs the
            // listeners, pushes the current activity and sets the quality to null.
            dirtyFlags = 16;
        }
        // The included layouts are invalidated as well, so their first bind runs in full;
        // requestRebind then schedules executeBindings.
        layoutBodyLeft.invalidateAll();
        layoutCompressVideoBodyLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dt;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // binding sets them again for the next pass instead of being lost.
            dt = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompressVideoActivity activity = this.mActivity;
        if ((dt & 16) != 0) {
            rootView.setOnClickListener(callback4);
            layoutCompressBar.setOnClickListener(callback2);
            imgBack.setOnClickListener(callback3);
            imgClose.setOnClickListener(callback1);
            txtCompressing.setOnClickListener(callback5);
        }
        // 20 is 16 plus 4, so the activity is pushed on the first bind and whenever bit 4 is set.
        if ((dt & 20) != 0) {
            layoutCompressVideoBodyLeft.setActivity(activity);
            layoutBodyLeft.setActivity(activity);
        }
        // 24 is 16 plus 8; when either bit is set, the quality is reset to null, never to a chosen
        // value.
        if ((dt & 24) != 0) {
            layoutCompressVideoBodyLeft.setQuality(null);
            layoutBodyLeft.setQuality(null);
        }
        // The included bindings run after their inputs are set, so they see the new activity and
        // quality.
        executeBindingsOn(layoutBodyLeft);
        executeBindingsOn(layoutCompressVideoBodyLeft);
    }

    @Override
    public final void handleClick(int sourceId) {
        switch (sourceId) {
            case 1:
                final CompressVideoActivity activity = mActivity;
                if (activity != null) {
                    // Playback is paused first, then the close is handled as a back press.
                    activity.getPlayer().pause();
                    activity.onBackPressed();
                }
                break;
            case 2:
                final CompressVideoActivity activity1 = mActivity;
                if (activity1 != null) {
                    final CompressVideoBinding binding = (CompressVideoBinding) activity1.getBinding();
                    // A visible imgBlockNext opens the paywall, and the break skips both the save
                    // and the logging below.
                    if (binding.imgBlockNext.getVisibility() == View.VISIBLE) {
                        Intent intent = new Intent(activity1, PaywallActivity.class);
                        intent.putExtra("EXTRA_IAP_SCREEN", "Compress_vid_block_quality");
                        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_LOCK_QUALITY_COMPRESS");
                        activity1.settingsLauncher.launch(intent);
                        break;
                    } else if ((Boolean) activity1.isSingleVideoLockedProvider.get() && activity1.removeWatermarkDialogCount < 3 && !AppHelper.isPremiumEnabled(activity1, "PREFS_PURCHASED") && !activity1.isWatermarkShown) {
                        activity1.showPaywallDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
                    } else {
                        activity1.handleSaveClick();
                    }
                    // Quality 1 logs as HIGH, 3 as LOW and any other value as NORMAL. One video at
                    // quality 2 logs NORMAL. Three videos log one save event plus three level
                    // events. An empty list takes the multi branch and logs only the save event.
                    if (activity1.videoList.size() == 1) {
                        int fLevel = ((VideoItem) activity1.videoList.get(0)).quality;
                        String level = fLevel == 1 ? "HIGH" : (fLevel == 3 ? "LOW" : "NORMAL");
                        activity1.logEventWithParam("CompressScr_Single_Save_Clicked", "vid_compress_level", level);
                    } else {
                        activity1.logEvent("CompressScr_Multi_Save_Clicked");

                        Iterator iterator = activity1.videoList.iterator();
                        while (iterator.hasNext()) {
                            int mLevel = ((VideoItem) iterator.next()).quality;
                            String level = mLevel == 1 ? "HIGH" : (mLevel == 3 ? "LOW" : "NORMAL");
                            activity1.logEventWithParam("CompressScr_Multi_Compress_Lvl", "vid_compress_level", level);
                        }
                    }
                }
                break;
            case 3:
                final CompressVideoActivity activity2 = mActivity;
                if (activity2 != null) {
                    // Purchased users see the premium banner. Everyone else gets a close event
                    // logged with location CompressScr, followed by the paywall.
                    if (AppHelper.isPremiumEnabled(activity2, "PREFS_PURCHASED")) {
                        activity2.showPremiumBanner();
                    } else {
                        Bundle bundle = ObjectUtils.bundleOf("close_location", "CompressScr");
                        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                        analytics.logEvent("Watermark_Close_Clicked", bundle);
                        activity2.showPaywallDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM");
                    }
                }
                break;
            case 4:
                final CompressVideoActivity activity3 = mActivity;
                if (activity3 != null) {
                    activity3.getClass();
                }
                break;
            case 5:
                final CompressVideoActivity activity4 = mActivity;
                if (activity4 != null) {
                    activity4.getClass();
                    // An index at or past the end skips the update, but updateButtonTint
                    // still runs.
                    if (activity4.loadState < activity4.videoList.size()) {
                        VideoItem item = (VideoItem) activity4.videoList.get(activity4.loadState);
                        // The quality comes from the options layout in the save panel, not the one
                        // in the left frame.
                        Integer quality = ((CompressVideoBinding) activity4.getBinding()).layoutCompressVideoBodyLeft.quality;
                        // Falls back to level 2 when no quality was picked
                        item.quality = quality != null ? quality.intValue() : 2;
                        ((VideoListAdapter) activity4.adapterProvider.get()).notifyItemChanged(activity4.loadState);
                    }
                    activity4.updateButtonTint();
                }
                break;
        }
    }
}
