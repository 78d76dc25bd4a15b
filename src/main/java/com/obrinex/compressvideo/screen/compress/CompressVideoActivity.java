/*
 * Sets up the screen where the user reviews one or more selected videos before compressing them,
 * then hands the list to RenderActivity. The video list arrives in the launching intent. A single
 * video gets an inline player and the left options panel, and several videos get a vertical
 * RecyclerView. Most collaborators are held in LazyHolder fields and built on first get(), so the
 * player and ad manager exist only once used. Purchase state from prefs and AppConfig.adsEnabled
 * decide, in several methods, whether ads, watermark and lock icons show. Saving goes through
 * handleSaveClick, which may show an interstitial before startRenderScreen.
 */
package com.obrinex.compressvideo.screen.compress;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.render.RenderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import np.NPFog;

import unnamed.ResultContract;
import unnamed.LazyFactory;
import unnamed.MediaItemFactory;
import unnamed.WatermarkDialog;
import unnamed.ActivityLauncher;
import unnamed.BundleUtils;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.CompressVideoBinding;
import unnamed.ImageLoader;
import unnamed.AppConfig;
import unnamed.MediaFileHelper;
import unnamed.VideoItem;
import unnamed.ScreenAction;
import unnamed.ColorResolver;
import unnamed.VideoListAdapter;
import unnamed.BackPressHandler;
import unnamed.ActivityCallback;
import unnamed.LazyHolder;
import unnamed.PostAction;
import unnamed.AppHelper;
import unnamed.CompressClickHandler;
import unnamed.PaywallListener;
import unnamed.Dispatcher;
import unnamed.PickerResultCallback;
import unnamed.PlaybackStateHandler;

public final class CompressVideoActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_FLAG = 0;
    public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher videoPickerLauncher;
    /**
     * Built lazily by LazyHolder on the first getPlayer() call, so touching it anywhere, including
     * onDestroy, creates the player if it did not exist yet.
     */
    public final LazyHolder playerProvider = new LazyHolder(new ActivityCallback(this, 0));
    public boolean isWatermarkShown = false;
    public boolean isRenderPending = false;
    public boolean skipInter;
    /**
     * True when the interstitial belongs on this screen, shown before rendering; RenderActivity
     * then gets EXTRA_IS_CAN_SHOW_INTER false. Derived in onSetupData from the
     * is_inter_after_render pref.
     */
    public int loadState;
    public ArrayList videoList = new ArrayList<>();
    public final LazyHolder adapterProvider = new LazyHolder(new ActivityCallback(this, 2));
    public final LazyHolder optionalLazy = new LazyHolder(new ActivityCallback(this, 3));
    public final LazyHolder interstitialProvider = new LazyHolder(new LazyFactory(4));
    /**
     * Number of times the remove-watermark dialog has opened from the save button, loaded from
     * prefs in onSetupData and written back in showPaywallDialog.
     */
    public int removeWatermarkDialogCount = 0;
    public final LazyHolder hasPremiumVideoProvider = new LazyHolder(new ActivityCallback(this, 4));
    public final LazyHolder isAllPremiumProvider = new LazyHolder(new ActivityCallback(this, 5));
    public final LazyHolder isSingleVideoLockedProvider = new LazyHolder(new ActivityCallback(this, 6));

    @Override
    public final int getLayoutId() {
        // Runs as a side effect before the layout id is returned, so the status bar is styled
        // before the layout is inflated.
        setupTransparentStatusBar();
        return R.layout.activity_compress_video;
    }

    /**
     * Activity result launchers must be registered before the activity reaches STARTED, and
     * registering during construction meets that. One launcher is for the picker, the other for
     * settings, each with its own PickerResultCallback.
     */
    public CompressVideoActivity() {
        ResultContract resultContract = new ResultContract(1);
        this.videoPickerLauncher = registerForResult(new PickerResultCallback(this, 0), resultContract);
        ResultContract resultContract2 = new ResultContract(1);
        this.settingsLauncher = registerForResult(new PickerResultCallback(this, 1), resultContract2);
    }

    @Override
    public final void onSetupView() {
        // The callback runs after a 300 ms delay instead of during view setup.
        BaseActivity.runDelayed(300L, new ActivityCallback(this, 1));
    }

    @Override
    public final void onSetupData() {
        View rootView = ((CompressVideoBinding) getBinding()).rootView;
        // The getClass() call throws NullPointerException early if the binding has no root view,
        // before insets are applied.
        rootView.getClass();
        Dispatcher.applyWindowInsets(this, rootView);
        Intent intent = getIntent();
        if (intent == null) {
            // finish() only schedules closing and does not leave this method, so setup carries on.
            // The null-safe read below then falls back to an empty list.
            Toast.makeText(this, getString(NPFog.d(2103056286)), 0).show();
            finish();
        }
        ArrayList selectedVideos;
        Intent sourceIntent = getIntent();
        // A missing intent or a missing VIDEO_LIST_SELECTED extra both give an empty list, so
        // videoList is never null.
        if (sourceIntent == null || (selectedVideos = sourceIntent.getParcelableArrayListExtra("VIDEO_LIST_SELECTED")) == null) {
            selectedVideos = new ArrayList();
        }
        this.videoList = selectedVideos;
        // Exactly one video uses the player layout. Any other count, including zero, goes to the
        // list branch.
        if (selectedVideos.size() == 1) {
            getPlayer().addListener(new PlaybackStateHandler(this, 0));
            // Prepared but not auto-started; the user starts playback through layoutPlay.
            getPlayer().setPlayWhenReady(false);
            if (!this.videoList.isEmpty()) {
                // The item's path string is parsed as a Uri for the player's media item.
                getPlayer().setMediaItem(MediaItemFactory.create(Uri.parse(((VideoItem) this.videoList.get(0)).path)));
            }
            getPlayer().prepare();
            ((CompressVideoBinding) getBinding()).playerView.setPlayer(getPlayer());
            logEvent("CompressScr_Single_Show");
            ((CompressVideoBinding) getBinding()).txtVideoName.setText(((VideoItem) this.videoList.get(0)).name);
            BundleUtils.show(((CompressVideoBinding) getBinding()).layoutPlayer);
            FrameLayout layoutLeft = ((CompressVideoBinding) getBinding()).layoutLeft;
            layoutLeft.getClass();
            BundleUtils.show(layoutLeft);
            BundleUtils.hide(((CompressVideoBinding) getBinding()).recyclerViewVideos);
            ((CompressVideoBinding) getBinding()).layoutLeft.post(new PostAction(this, 0));
            ImageLoader.loadDrawable(((CompressVideoBinding) getBinding()).imgWaterMark, R.drawable.img_water_mark);
        } else {
            logEventWithParam("CompressScr_Multi_Show", "video_count", String.valueOf(this.videoList.size()));
            ((CompressVideoBinding) getBinding()).layoutSaveOptions.post(new PostAction(this, 1));
            BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutPlayer);
            BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutLeft);
            RecyclerView recyclerViewVideos = ((CompressVideoBinding) getBinding()).recyclerViewVideos;
            recyclerViewVideos.getClass();
            BundleUtils.show(recyclerViewVideos);
            ((CompressVideoBinding) getBinding()).txtVideoName.setText(getString(NPFog.d(2103056250)));
            ((VideoListAdapter) this.adapterProvider.get()).itemClickListener = new CompressClickHandler(this, 0);
            ((CompressVideoBinding) getBinding()).recyclerViewVideos.setAdapter((VideoListAdapter) this.adapterProvider.get());
            ((CompressVideoBinding) getBinding()).recyclerViewVideos.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            ((VideoListAdapter) this.adapterProvider.get()).notifyDataSetChanged();
        }
        // Removes a leftover temp file in app-private storage so an earlier session's output is
        // not reused.
        File file = new File(getFilesDir() + "/info_temp.mp4");
        if (file.exists()) {
            file.delete();
        }
        BundleUtils.bindClick(((CompressVideoBinding) getBinding()).layoutPlay, new CompressClickHandler(this, 1));
        // Defaults to 0 when the pref was never written.
        this.removeWatermarkDialogCount = AppHelper.getIntPref(0, this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT");
        boolean interAfterRender = AppHelper.getPrefs(this).getBoolean("is_inter_after_render", true);
        // Default true means the interstitial comes after rendering, so skipInter is false and
        // nothing loads here. Only when the pref is false is the ad preloaded on this screen.
        this.skipInter = !interAfterRender;
        if (!interAfterRender) {
            loadInterstitialAd();
        }
        // Premium users have the ad and lock UI hidden straight away, without waiting for
        // onResume.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            showPurchasedUi();
            showPremiumBanner();
        }
    }

    @Override
    public final void onSetupListeners() {
        // isScopeReady is set by loadInterstitialAd when the network was offline. This retries the
        // banner and, where needed, the interstitial once for non-premium users, and clears the
        // flag first so it runs only once per failed attempt.
        if (this.isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            this.isScopeReady = false;
            updateBannerVisibility();
            if (this.skipInter) {
                loadInterstitialAd();
            }
        }
    }

    @Override
    public final void onSetupObservers() {
        // Detaches the ad container from its parent view.
        BundleUtils.removeView(((CompressVideoBinding) getBinding()).layoutAds);
    }

    @Override
    public final void onSetupExtras() {
        CompressVideoBinding compressVideoBinding = (CompressVideoBinding) getBinding();
        // The activity is handed to the data binding, and bit 4 of the dirty flags is set under
        // the binding's lock before a full invalidate and rebind, so views bound to the activity
        // refresh.
        compressVideoBinding.mActivity = this;
        synchronized (compressVideoBinding) {
            compressVideoBinding.dirtyFlags |= 4L;
        }
        compressVideoBinding.invalidateAll();
        compressVideoBinding.requestRebind();
        // Back presses go to BackPressHandler, registered for this activity's lifecycle.
        getBackDispatcher().addCallback(this, new BackPressHandler(this, 1));
        updateBannerVisibility();
    }

    /**
     * Premium users return at once and keep whatever tint showPurchasedUi set.
     */
    public final void updateButtonTint() {
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            return;
        }
        // Look for a video whose chosen quality is the locked level
        Iterator it = this.videoList.iterator();
        Object lockedItem;
        do {
            if (!it.hasNext()) {
                lockedItem = null;
                break;
            }
            lockedItem = it.next();
        } while (((VideoItem) lockedItem).quality != (((Boolean) this.hasPremiumVideoProvider.get()).booleanValue() ? 3 : 1));
        // With a locked video and not every option premium, the lock icon shows and the bar takes
        // the color_F5A141 tint. Otherwise the icon hides and the bar returns to color_6641F5.
        if ((VideoItem) lockedItem != null && !((Boolean) this.isAllPremiumProvider.get()).booleanValue()) {
            BundleUtils.show(((CompressVideoBinding) getBinding()).imgBlockNext);
            ((CompressVideoBinding) getBinding()).layoutCompressBar.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(this, R.color.color_F5A141)));
            return;
        }
        BundleUtils.hide(((CompressVideoBinding) getBinding()).imgBlockNext);
        ((CompressVideoBinding) getBinding()).layoutCompressBar.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(this, R.color.color_6641F5)));
    }

    public final void startRenderScreen() {
        // Playback is stopped and the loading overlay hidden before any check, so a toast or a
        // launch leaves the screen idle.
        pausePlayback();
        BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutLoading);
        Iterator it = this.videoList.iterator();
        long totalSize = 0;
        while (it.hasNext()) {
            // Sums the byte sizes of all selected videos. An empty list gives 0.
            totalSize += ((VideoItem) it.next()).size;
        }
        getPrimaryViewModel().getClass();
        // Compression needs room for about twice the input size (sizes in bytes, free space in
        // KB).
        if (MediaFileHelper.getExternalFreeSpaceKb() * 1024.0f <= totalSize * 2) {
            Toast.makeText(this, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
        } else if (this.videoList.isEmpty()) {
            launchScoped(getString(NPFog.d(2103056286)));
        } else {
            System.currentTimeMillis();
            Intent intent = new Intent(this, RenderActivity.class);
            intent.putExtra("EXTRA_FROM_SCREEN", "CompressVideo");
            intent.putExtra("EXTRA_VALUE_EDIT", 1);
            // The render screen may show its own interstitial only when this screen did not take
            // it.
            intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !this.skipInter);
            Intent sourceIntent = getIntent();
            // Forwards the launching intent's EXTRA_FROM_OUTSIDE flag, defaulting to false, or
            // null when there was no intent.
            intent.putExtra("EXTRA_FROM_OUTSIDE", sourceIntent != null ? Boolean.valueOf(sourceIntent.getBooleanExtra("EXTRA_FROM_OUTSIDE", false)) : null);
            // The same list, with any quality choices made on this screen, goes on to rendering.
            intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", this.videoList);
            startActivity(intent, null);
        }
    }

    public final AudioPlayer getPlayer() {
        return (AudioPlayer) this.playerProvider.get();
    }

    public final InterstitialAdManager getInterstitialAd() {
        // Built lazily by a LazyFactory on first access; the same instance is reused until
        // onDestroy resets it.
        return (InterstitialAdManager) this.interstitialProvider.get();
    }

    public final void updateBannerVisibility() {
        LinearLayoutCompat layoutAds = ((CompressVideoBinding) getBinding()).layoutAds;
        layoutAds.getClass();
        // The container is shown first so each branch starts from a visible state, then hidden
        // when ads are off globally.
        BundleUtils.show(layoutAds);
        boolean adsEnabled = AppConfig.adsEnabled;
        if (!adsEnabled) {
            BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutAds);
        } else if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.show(((CompressVideoBinding) getBinding()).layoutAds);
            ((CompressVideoBinding) getBinding()).layoutAds.post(new PostAction(this, 2));
        } else {
            showPurchasedUi();
            showPremiumBanner();
        }
    }

    public final void loadInterstitialAd() {
        // Nothing loads for premium users or when ads are disabled in AppConfig.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            // Flags a retry for onSetupListeners when the network is not connected yet.
            this.isScopeReady = !getViewModelA().isNetworkConnected();
            // Unit id and placement are set on every call, before the load checks, so the manager
            // has them whenever a load does start.
            getInterstitialAd().adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
            getInterstitialAd().adPlacement = "209";
            if (!getInterstitialAd().isShowing() && !getInterstitialAd().isLoading()) {
                InterstitialAdManager interstitialAd = getInterstitialAd();
                Application application = getApplication();
                application.getClass();
                CompressVideoApplication compressVideoApplication = (CompressVideoApplication) application;
                interstitialAd.getClass();
                // Skips loading while an ad is showing or loading, or when the application-level
                // state says one was shown recently.
                if (!InterstitialAdManager.wasShownRecently(compressVideoApplication)) {
                    getInterstitialAd().loadAd(this);
                }
            }
        }
    }

    public final void showPurchasedUi() {
        BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutAds);
        BundleUtils.hide(((CompressVideoBinding) getBinding()).imgBlockNext);
        // Hides both lock icons in the single-video body and the multi-video body, since the user
        // may be in either layout.
        AppCompatImageView imgCloseSingle = ((CompressVideoBinding) getBinding()).layoutCompressVideoBodyLeft.imgBlockHigh;
        imgCloseSingle.getClass();
        BundleUtils.hide(imgCloseSingle);
        AppCompatImageView imgCloseMulti = ((CompressVideoBinding) getBinding()).layoutBodyLeft.imgBlockHigh;
        imgCloseMulti.getClass();
        BundleUtils.hide(imgCloseMulti);
        AppCompatImageView imgBackMulti = ((CompressVideoBinding) getBinding()).layoutBodyLeft.imgBlockSmallest;
        imgBackMulti.getClass();
        BundleUtils.hide(imgBackMulti);
        AppCompatImageView imgBackSingle = ((CompressVideoBinding) getBinding()).layoutCompressVideoBodyLeft.imgBlockSmallest;
        imgBackSingle.getClass();
        BundleUtils.hide(imgBackSingle);
        ((CompressVideoBinding) getBinding()).layoutCompressBar.setBackgroundTintList(ColorStateList.valueOf(ColorResolver.resolveColor(this, R.color.color_6641F5)));
        BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutWaterMark);
    }

    public final void showPremiumBanner() {
        BundleUtils.hide(((CompressVideoBinding) getBinding()).layoutWaterMark);
    }

    public final void showPaywallDialog(String paywallType) {
        // Only the save-button paywall type is counted. The count is incremented in memory and
        // persisted at once, so it survives restarts.
        boolean equals = paywallType.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
        if (equals) {
            int count = this.removeWatermarkDialogCount + 1;
            this.removeWatermarkDialogCount = count;
            AppHelper.putPref(this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT", count);
        }
        WatermarkDialog watermarkDialog = new WatermarkDialog(this);
        // The remove and continue listeners both receive the paywall type, so each can respond to
        // where the dialog came from.
        PaywallListener paywallListener = new PaywallListener(paywallType, this, 0);
        watermarkDialog.onRemoveListener = paywallListener;
        watermarkDialog.onContinueListener = new PaywallListener(paywallType, this, 1);
        watermarkDialog.show();
    }

    public final void handleSaveClick() {
        boolean showInter = true;
        int skipState = AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE");
        // A pending skip state lets this save bypass the interstitial once
        boolean noSkip = !this.skipInter || skipState != 1;
        if (!noSkip) {
            AppHelper.putPref(this, "PREFS_SKIP_INTER_STATE", 2);
        }
        // The ad shows only for a non-premium user with ads enabled, an interstitial manager
        // reporting isShowing(), skipInter true and no pending skip. Example: skipInter true and
        // skip state 1 makes noSkip false, so rendering starts straight away.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled || !getInterstitialAd().isShowing() || !this.skipInter || !noSkip) {
            showInter = false;
        }
        if (showInter) {
            // While paused, the save click does nothing: no ad and no render.
            if (!this.isPaused) {
                BundleUtils.show(((CompressVideoBinding) getBinding()).layoutLoading);
                ScreenAction screenAction = new ScreenAction(this, 1);
                // Re-checked because the ad state can change after the test above. If it is still
                // set, the ScreenAction becomes the ad's handler, otherwise it runs at once with
                // an error label.
                if (getInterstitialAd().isShowing()) {
                    getInterstitialAd().activityHandler = screenAction;
                    getInterstitialAd().showAd(this);
                    return;
                }
                screenAction.runScreenActionWith("Ad load error");
            }
            return;
        }
        startRenderScreen();
    }

    public final void pausePlayback() {
        // The player stops, the play icon shows so the user can resume, and the player view is
        // paused.
        getPlayer().setPlayWhenReady(false);
        BundleUtils.show(((CompressVideoBinding) getBinding()).imgPlay);
        ((CompressVideoBinding) getBinding()).playerView.onPause();
    }

    @Override
    public final void onDestroy() {
        // The player and ad manager are released before the superclass teardown, while the
        // activity is still valid.
        getPlayer().release();
        getInterstitialAd().reset();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback never continues in the background.
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Premium users get the unlocked UI on each return, which covers a purchase made on
        // another screen.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            showPurchasedUi();
            return;
        }
        // The watermark overlay appears only in single-video mode, and only when that video is
        // locked.
        if (this.videoList.size() == 1 && ((Boolean) this.isSingleVideoLockedProvider.get()).booleanValue()) {
            BundleUtils.show(((CompressVideoBinding) getBinding()).layoutWaterMark);
        }
        // When every option is premium, no lock icon is shown at all.
        if (((Boolean) this.isAllPremiumProvider.get()).booleanValue()) {
            return;
        }
        // Lock icons go on the high option when a premium video exists, and on the smallest option
        // otherwise. Each case updates both the single-video and multi-video layouts.
        if (((Boolean) this.hasPremiumVideoProvider.get()).booleanValue()) {
            AppCompatImageView imgCloseSingle = ((CompressVideoBinding) getBinding()).layoutCompressVideoBodyLeft.imgBlockHigh;
            imgCloseSingle.getClass();
            BundleUtils.show(imgCloseSingle);
            AppCompatImageView imgCloseMulti = ((CompressVideoBinding) getBinding()).layoutBodyLeft.imgBlockHigh;
            imgCloseMulti.getClass();
            BundleUtils.show(imgCloseMulti);
            return;
        }
        AppCompatImageView imgBackSingle = ((CompressVideoBinding) getBinding()).layoutCompressVideoBodyLeft.imgBlockSmallest;
        imgBackSingle.getClass();
        BundleUtils.show(imgBackSingle);
        AppCompatImageView imgBackMulti = ((CompressVideoBinding) getBinding()).layoutBodyLeft.imgBlockSmallest;
        imgBackMulti.getClass();
        BundleUtils.show(imgBackMulti);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are applied again on each focus change so the root view's padding follows system
        // bar changes.
        Dispatcher.applyWindowInsets(this, ((CompressVideoBinding) getBinding()).rootView);
    }
}
