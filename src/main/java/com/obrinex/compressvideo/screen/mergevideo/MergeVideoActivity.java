/*
 * Shows a preview and merge screen for several selected clips. onSetupData reads the
 * "VIDEO_LIST_SELECTED" list from the intent, chains each clip's URI into one
 * ConcatenatingMediaSource played by a lazily built player, and setupSeekBar sizes the seek bar to
 * the summed clip durations. showInterstitialThenRender either shows a ready interstitial first or
 * goes straight to openRenderScreen, which checks free storage before passing the same list to
 * RenderActivity. The "PREFS_PURCHASED" preference and AppConfig.adsEnabled decide ads and
 * watermark visibility, and these are rechecked on each resume. Back either returns the current
 * list as RESULT_OK or, when opened from preview, restarts at MainActivity.
 */
package com.obrinex.compressvideo.screen.mergevideo;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import np.NPFog;

import unnamed.CallbackAdapter;
import unnamed.SwitchRunnable;
import unnamed.ResultContract;
import unnamed.FailureResult;
import unnamed.LazyFactory;
import unnamed.ResultUtils;
import unnamed.MediaItemFactory;
import unnamed.WatermarkDialog;
import unnamed.MultiTaskRunnable;
import unnamed.ActivityLauncher;
import unnamed.BundleUtils;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.ImageLoader;
import unnamed.AppConfig;
import unnamed.MediaFileHelper;
import unnamed.SeekListener;
import unnamed.VideoCompressBinding;
import unnamed.VideoItem;
import unnamed.ScreenAction;
import unnamed.ResultHandler;
import unnamed.ActivityAction;
import unnamed.LazyHolder;
import unnamed.AppHelper;
import unnamed.MergeVideoFunction;
import unnamed.MergeVideoClickListener;
import unnamed.Dispatcher;
import unnamed.MergeVideoCallback;
import unnamed.MergeVideoAdapter;
import unnamed.MergeDialogAction;
import unnamed.PlaybackStateHandler;

public final class MergeVideoActivity extends BaseActivity {
    /**
     * One media source per selected clip, in list order; built in onSetupData and dropped in
     * finish.
     */
    public ConcatenatingMediaSource playlist;
    public boolean isPlaybackEnded;
    public boolean isSeeking;
    public final ResultHandler activityResultHelper;

    public static final int DEFAULT_FLAG = 0;
    public final LazyHolder interstitialAdHolder;
    /**
     * Loaded from preferences in onSetupData and incremented and saved by
     * showRemoveWatermarkDialog, so the count carries over between launches.
     */
    public int removeWatermarkDialogCount;
    /**
     * The inverse of the "is_inter_after_render" preference, which defaults to true, so this is
     * false unless that preference is off. When true, this screen loads and shows the interstitial
     * itself, and RenderActivity is told not to show its own.
     */
    public boolean shouldShowInterstitial;
    public final LazyHolder adapterHolder;
    /**
     * When true, onBackPressed leaves without logging the back-click event.
     */
    public boolean skipBackTracking;

    /**
     * Read from "is_enable_watermark" (default true) in onSetupData; onResume uses it to show or
     * hide the watermark layout.
     */
    public boolean watermarkEnabled;
    /** Set when the watermark paywall is opened from save: a purchase then goes on to save. */
    public boolean pendingSave;

    /**
     * Launched by openPaywall; its result goes to the CallbackAdapter built in the constructor.
     */
    public final ActivityResultLauncher paywallLauncher;
    /**
     * Replaced in onSetupData by the intent's list; this same list object is sent to the render
     * screen and returned on back.
     */
    public ArrayList selectedVideos;
    /**
     * Created in setupSeekBar and removed from the handler in onDestroy.
     */
    public SwitchRunnable progressRunnable;
    public final LazyHolder playerHolder;
    public final LazyHolder handlerHolder;

    public MergeVideoActivity() {
        // Each holder only stores a factory, so the player, adapter, handler and ad manager are
        // built on the first getValue call rather than here.
        this.playerHolder = new LazyHolder(new MergeVideoFunction(this, 0));
        this.selectedVideos = new ArrayList();
        this.adapterHolder = new LazyHolder(new MergeVideoFunction(this, 1));
        this.activityResultHelper = new ResultHandler(this, new ActivityAction(this, 12));
        this.handlerHolder = new LazyHolder(new LazyFactory(16));
        this.interstitialAdHolder = new LazyHolder(new LazyFactory(17));
        final ResultContract contract = new ResultContract(1);
        // Registered in the constructor so the launcher already exists before any click can call
        // openPaywall.
        this.paywallLauncher = this.registerForResult(new CallbackAdapter(this, 0), contract);
    }

    /**
     * Only the save-button source increments and saves the counter; dialogs opened from other
     * sources are not counted. Both dialog listeners receive the source string.
     */
    public final void showRemoveWatermarkDialog(final String s) {
        if (s.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
            AppHelper.putInt(this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT", ++this.removeWatermarkDialogCount);
        }
        final WatermarkDialog dialog = new WatermarkDialog(this);
        dialog.onRemoveListener = new MergeDialogAction(s, this, 0);
        dialog.onContinueListener = new MergeDialogAction(s, this, 1);
        dialog.show();
    }

    /**
     * Does nothing when the player is null; otherwise it stops playback, swaps to the play icon,
     * hides the controller and shows the centre play icon.
     */
    public final void pausePlayback() {
        if (this.getPlayer() != null) {
            ((VideoCompressBinding)this.getBinding()).imgPlay.setImageResource(R.drawable.ic_play_round);
            this.getPlayer().setPlayWhenReady(false);
            ((VideoCompressBinding)this.getBinding()).playerView.hideController();
            BundleUtils.show(((VideoCompressBinding)this.getBinding()).imgPlayCenter);
        }
    }

    public final void showInterstitialThenRender() {
        // Flag i marks a one-time skip: when the interstitial would be shown here and
        // "PREFS_SKIP_INTER_STATE" is 1, the state moves to 2 and this call skips the ad. Example:
        // state 1 skips once and becomes 2; later calls with state 2 may show the ad.
        int i = 0;
        final int skipInterState = AppHelper.getInt(0, this, "PREFS_SKIP_INTER_STATE");
        if (this.shouldShowInterstitial && skipInterState == 1) {
            i = 1;
        }
        if (i != 0) {
            AppHelper.putInt(this, "PREFS_SKIP_INTER_STATE", 2);
        }
        // The ad path needs all five: not purchased, ads enabled, ad ready,
        // shouldShowInterstitial, and no skip. If any one fails, control falls through to
        // openRenderScreen.
        if (!AppHelper.getBoolean(this, "PREFS_PURCHASED") && AppConfig.adsEnabled && this.getInterstitialAd().isShowing() && this.shouldShowInterstitial && i == 0) {
            // While the screen is paused this returns without showing the ad or opening the render
            // screen.
            if (!this.isPaused) {
                BundleUtils.show(((VideoCompressBinding)this.getBinding()).llLoading);
                final ScreenAction screenAction = new ScreenAction(this, 6);
                if (this.getInterstitialAd().isShowing()) {
                    this.getInterstitialAd().activityHandler = screenAction;
                    this.getInterstitialAd().showAd(this);
                }
                else {
                    screenAction.runScreenActionWith("Ad load error");
                }
            }
            return;
        }
        this.openRenderScreen();
    }

    @Override
    public final void finish() {
        // The player is released before the activity finishes, and the playlist reference is
        // cleared.
        this.getPlayer().release();
        this.playlist = null;
        super.finish();
    }

    public final MergeVideoAdapter getAdapter() {
        return (MergeVideoAdapter)this.adapterHolder.getValue();
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager)this.interstitialAdHolder.getValue();
    }

    public final AudioPlayer getPlayer() {
        return (AudioPlayer)this.playerHolder.getValue();
    }

    public final void loadInterstitialAd() {
        // Loads only for non-purchased users with ads enabled, and only when no ad is ready or
        // loading and the application reports no recent showing.
        if (!AppHelper.getBoolean((Context)this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            final InterstitialAdManager adManager = this.getInterstitialAd();
            adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            adManager.adPlacement = "211";
            if (!this.getInterstitialAd().isShowing() && !this.getInterstitialAd().isLoading()) {
                final InterstitialAdManager manager = this.getInterstitialAd();
                final CompressVideoApplication compressVideoApplication = (CompressVideoApplication)this.getApplication();
                Objects.requireNonNull(compressVideoApplication);
                Objects.requireNonNull(manager);
                if (!InterstitialAdManager.wasShownRecently(compressVideoApplication)) {
                    this.getInterstitialAd().loadAd(this);
                }
            }
        }
    }

    public final void openPaywall(final String str) {
        final Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Merge");
        // An empty position string leaves the position extra off the intent.
        if (str.length() > 0) {
            intent.putExtra("EXTRA_PAYWALL_POSITION", str);
        }
        this.paywallLauncher.launch(intent);
    }

    public final void openRenderScreen() {
        // Playback is paused and the loading layout hidden even when the tap is then ignored by
        // the debounce below.
        this.pausePlayback();
        BundleUtils.hide(((VideoCompressBinding)this.getBinding()).llLoading);
        // Ignore repeated taps within 500 ms
        if (SystemClock.elapsedRealtime() - this.startTimeMillis < 500L) {
            return;
        }
        this.startTimeMillis = SystemClock.elapsedRealtime();
        final Iterator iterator = this.selectedVideos.iterator();
        long n = 0;
        while (iterator.hasNext()) {
            // Total size of all clips (bytes) is compared with free storage. The render screen
            // opens only when it is strictly smaller; otherwise a toast is shown.
            n += ((VideoItem)iterator.next()).size;
        }
        Objects.requireNonNull(this.getPrimaryViewModel());
        // Free space comes in KB and is multiplied by 1024 to compare in bytes. Example: clips of
        // 300 MB and 200 MB total 500 MB, so with 1 GB free the render screen opens.
        if (n < MediaFileHelper.getExternalFreeSpaceKb() * 1024.0f) {
            final Intent intent = new Intent(this, RenderActivity.class);
            intent.putExtra("EXTRA_FROM_SCREEN", "Merge");
            intent.putExtra("EXTRA_VALUE_EDIT", 3);
            // The render screen may show its own interstitial only when this screen did not take
            // that role.
            intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", this.shouldShowInterstitial ^ true);
            // The whole selection, in its current order, goes to the render screen.
            intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", this.selectedVideos);
            this.startActivity(intent, null);
            return;
        }
        Toast.makeText(this, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
    }

    /**
     * The seek bar maximum is the sum of each clip's duration, each cast to int, in the same units
     * as duration. Example: 10000, 20000 and 5000 give 35000. Progress resets to 0.
     */
    public final void setupSeekBar() {
        final Iterator iterator = this.selectedVideos.iterator();
        int n = 0;
        while (iterator.hasNext()) {
            n += (int)((VideoItem)iterator.next()).duration;
        }
        ((VideoCompressBinding)this.getBinding()).seekbarTimeVideo.setMax(n);
        ((VideoCompressBinding)this.getBinding()).seekbarTimeVideo.setProgress(0);
        this.progressRunnable = new SwitchRunnable(this, 17);
        ((VideoCompressBinding)this.getBinding()).seekbarTimeVideo.setOnSeekBarChangeListener(new SeekListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        Object o;
        try {
            // The overlay lookup is wrapped so that a thrown error becomes a failure result, which
            // is then treated as "no overlay", so back handling continues.
            o = AppConfig.findOverlay(((VideoCompressBinding)this.getBinding()).containerDialog);
        }
        catch (Throwable t) {
            o = new FailureResult(t);
        }
        if (ResultUtils.exceptionOrNull(o) != null) {
            o = null;
        }
        // A non-null result means the overlay consumed the back press
        if (o != null) {
            return;
        }
        if (!this.skipBackTracking) {
            this.logEvent("MergeScr_Back_Clicked");
        }
        // The player is released before leaving by either path.
        this.getPlayer().release();
        // Coming from preview, the app goes to MainActivity and finishes this screen. Otherwise
        // the selection is returned to the caller with RESULT_OK.
        if (this.getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
            final Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK makes MainActivity the only activity left in the
            // new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
        }
        else {
            final Intent intent2 = new Intent();
            intent2.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", this.selectedVideos);
            this.setResult(Activity.RESULT_OK, intent2);
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // The specific progress runnable is removed first, then every remaining callback and
        // message on the same handler, so no delayed update runs after destruction.
        this.getPlayer().release();
        this.getInterstitialAd().reset();
        final SwitchRunnable progressRunnable = this.progressRunnable;
        final LazyHolder lazyHolder = this.handlerHolder;
        if (progressRunnable != null) {
            ((Handler)lazyHolder.getValue()).removeCallbacks(progressRunnable);
        }
        ((Handler)lazyHolder.getValue()).removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Application application = this.getApplication();
        Objects.requireNonNull(application);
        ((CompressVideoApplication)application).skipAppOpenAd = false;
        final View view = ((VideoCompressBinding)this.getBinding()).layoutWaterMark;
        Objects.requireNonNull(view);
        int watermarkVisibility = View.VISIBLE;
        // This is rechecked on every resume, so a purchase made on the paywall hides the
        // watermark on return.
        if (!this.watermarkEnabled || AppHelper.getBoolean((Context)this, "PREFS_PURCHASED")) {
            watermarkVisibility = View.GONE;
        }
        view.setVisibility(watermarkVisibility);
        // The banner area is hidden when the user has purchased or ads are off.
        if (AppHelper.getBoolean((Context)this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            BundleUtils.hide(((VideoCompressBinding)this.getBinding()).layoutAds);
        }
    }

    @Override
    public final void onSetupData() {
        Dispatcher.hideSystemUi(this, ((VideoCompressBinding)this.getBinding()).getRoot());
        this.logEvent("MergeScr_Show");
        if (this.getIntent() == null) {
            Toast.makeText(this, this.getString(NPFog.d(2103056286)), Toast.LENGTH_SHORT).show();
            this.finish();
        }
        List<VideoItem> parcelableArrayListExtra;
        // A missing extra becomes an empty list, so the loops below run zero times and the player
        // is prepared with an empty concatenation.
        if (this.getIntent() != null) {
            parcelableArrayListExtra = (List)this.getIntent().getParcelableArrayListExtra("VIDEO_LIST_SELECTED");
            if (parcelableArrayListExtra == null) {
                parcelableArrayListExtra = new ArrayList<VideoItem>();
            }
        }
        else {
            parcelableArrayListExtra = new ArrayList<VideoItem>();
        }
        this.selectedVideos = (ArrayList)parcelableArrayListExtra;
        final File file = new File(this.getFilesDir() + "/info_temp.mp4");
        // Any leftover temp file from an earlier run is removed before the new merge.
        if (file.exists()) {
            file.delete();
        }
        this.playlist = new ConcatenatingMediaSource();
        final Iterator iterator = this.selectedVideos.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            Objects.requireNonNull(next);
            // Each clip's uri string is parsed into a progressive media source with default
            // extractors.
            final MediaSource playlistItem = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(this), new DefaultExtractorsFactory()).createMediaSource(MediaItemFactory.fromUri(Uri.parse(((VideoItem)next).uri)));
            final ConcatenatingMediaSource playlist = this.playlist;
            if (playlist != null) {
                synchronized (playlist) {
                    // Each source is added at the current size, i.e. at the end, under the
                    // playlist's lock, so playback order matches list order.
                    playlist.addMediaSources(playlist.getSize(), Collections.singletonList(playlistItem));
                }
            }
        }
        this.getPlayer().addListener(new PlaybackStateHandler(this, 2));
        // The player is prepared without starting; playback begins only from a play tap.
        this.getPlayer().setPlayWhenReady(false);
        final ConcatenatingMediaSource playlist2 = this.playlist;
        if (playlist2 != null) {
            final AudioPlayer player = this.getPlayer();
            player.verifyApplicationThread();
            final List<MediaSource> singletonList = Collections.singletonList(playlist2);
            player.verifyApplicationThread();
            // The whole concatenation is set as one source, so the seek bar spans all clips as a
            // single timeline.
            player.setMediaSources(singletonList);
        }
        this.getPlayer().prepare();
        ((VideoCompressBinding)this.getBinding()).playerView.setPlayer(this.getPlayer());
        ((VideoCompressBinding)this.getBinding()).imgBack.setOnClickListener(new MergeVideoClickListener(this, 1));
        ((VideoCompressBinding)this.getBinding()).imgAddNew.setOnClickListener(new MergeVideoClickListener(this, 2));
        ((VideoCompressBinding)this.getBinding()).layoutPlay.setOnClickListener(new MergeVideoClickListener(this, 3));
        ((VideoCompressBinding)this.getBinding()).imgPlay.setOnClickListener(new MergeVideoClickListener(this, 0));
        BundleUtils.setOnSafeClick(((VideoCompressBinding)this.getBinding()).btnCompress, new MergeVideoCallback(this, 0));
        BundleUtils.setOnSafeClick(((VideoCompressBinding)this.getBinding()).icCloseWaterMark, new MergeVideoCallback(this, 1));
        this.setupSeekBar();
        final boolean interAfterRender = AppHelper.getPreferences(this).getBoolean("is_inter_after_render", true);
        // The interstitial is loaded early only when this screen, not the render screen, is meant
        // to show it.
        this.shouldShowInterstitial = (interAfterRender ^ true);
        if (!interAfterRender) {
            this.loadInterstitialAd();
        }
        this.watermarkEnabled = AppHelper.getPreferences(this).getBoolean("is_enable_watermark", true);
        // The counter is restored so the save-dialog count continues from the stored value.
        this.removeWatermarkDialogCount = AppHelper.getInt(0, this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT");
    }

    @Override
    public final int getLayoutId() {
        // The status bar is set up as a side effect whenever the layout id is requested.
        this.setupTransparentStatusBar();
        return R.layout.activity_merge_video;
    }

    @Override
    public final void onSetupExtras() {
        // The banner is refreshed before the clip list is built.
        this.refreshBannerAd();
        // Whether each clip has sound is read before the adapter is attached and refreshed below.
        final Iterator iterator = this.selectedVideos.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            Objects.requireNonNull(next);
            final VideoItem item = (VideoItem)next;
            final String path = item.path;
            Objects.requireNonNull(this.getPrimaryViewModel());
            // Each item's convertible flag is set from whether its file path has an audio track.
            item.convertible = MediaFileHelper.hasAudio(path);
        }
        ((VideoCompressBinding)this.getBinding()).recyclerViewListVideo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((VideoCompressBinding)this.getBinding()).recyclerViewListVideo.setAdapter(this.getAdapter());
        this.getAdapter().notifyDataSetChanged();
        // Click and delete listeners are attached after the adapter is set and refreshed.
        this.getAdapter().onItemClickListener = new MergeVideoCallback(this, 2);
        this.getAdapter().onDeleteClickListener = new MergeVideoCallback(this, 3);
        ImageLoader.loadImage(((VideoCompressBinding)this.getBinding()).imgWaterMark, R.drawable.img_water_mark);
    }

    @Override
    public final void onSetupListeners() {
        // Runs the retry only once: the flag is cleared first, then the banner and, if needed, the
        // interstitial load are tried again.
        if (this.isScopeReady) {
            this.isScopeReady = false;
            this.refreshBannerAd();
            if (this.shouldShowInterstitial) {
                this.loadInterstitialAd();
            }
        }
    }

    @Override
    public final void onSetupObservers() {
        // The ad area is hidden but keeps its space until refreshBannerAd shows or hides it.
        BundleUtils.setInvisible(((VideoCompressBinding)this.getBinding()).layoutAds);
    }

    @Override
    public final void onSetupView() {
        // The view setup runs after a 300 ms delay.
        BaseActivity.runDelayed(300L, new MergeVideoFunction(this, 2));
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // System bars are hidden again whenever the window focus changes, since other windows can
        // bring them back.
        Dispatcher.hideSystemUi(this, ((VideoCompressBinding)this.getBinding()).getRoot());
    }

    public final void refreshBannerAd() {
        // The ad area is shown up front; the else branch hides it again for purchased users or
        // when ads are off.
        BundleUtils.show(((VideoCompressBinding)this.getBinding()).layoutAds);
        if (!AppHelper.getBoolean((Context)this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            // Set to true only when the network is not connected, so onSetupListeners retries
            // once.
            this.isScopeReady = (this.getViewModelA().isNetworkConnected() ^ true);
            BundleUtils.show(((VideoCompressBinding)this.getBinding()).layoutAds);
            ((VideoCompressBinding)this.getBinding()).layoutAds.post(new MultiTaskRunnable(this, 24));
        }
        else {
            BundleUtils.hide(((VideoCompressBinding)this.getBinding()).layoutAds);
        }
    }
}
