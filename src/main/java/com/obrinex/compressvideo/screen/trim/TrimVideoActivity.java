/*
 * Lets the user mark a span of a video on two seek bar views, preview it in a media player, and
 * open the rendering screen with the result. onSetupData reads the path and size extras and the ad
 * and watermark prefs, and onSetupExtras wires the player and both seek bar views to this activity
 * as their TouchListener. The start and end callbacks store seekPositionMs and sliderPosition,
 * which drive the time labels and playback seeks. showInterstitialThenRender may show an
 * interstitial before startRender checks free space and starts RenderActivity. stopPlayback and
 * onDestroy stop the player and interrupt playbackThread; ad and watermark views follow the
 * purchase pref and AppConfig.adsEnabled.
 */
package com.obrinex.compressvideo.screen.trim;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

import np.NPFog;

import unnamed.ViewLayoutDispatcher;
import unnamed.CallbackAdapter;
import unnamed.VideoPlayerView;
import unnamed.ResultContract;
import unnamed.FailureResult;
import unnamed.ResultUtils;
import unnamed.MediaItemFactory;
import unnamed.StringUtils;
import unnamed.WatermarkDialog;
import unnamed.PlayerStateListener;
import unnamed.ActivityLauncher;
import unnamed.BundleUtils;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BaseActivity;
import unnamed.TrimActivityBinding;
import unnamed.InterstitialAdManager;
import unnamed.ImageLoader;
import unnamed.AppConfig;
import unnamed.CoroutineDispatchers;
import unnamed.SuspendBlock;
import unnamed.LifecycleScopes;
import unnamed.AdHolderFactory;
import unnamed.CoroutineLauncher;
import unnamed.ScreenAction;
import unnamed.TrimVideoUiUpdater;
import unnamed.TrimVideoClickHandler;
import unnamed.LazyHolder;
import unnamed.LazyInitializer;
import unnamed.TouchListener;
import unnamed.AppHelper;
import unnamed.TrimActivityAction;
import unnamed.MainHandler;
import unnamed.Dispatcher;

/**
 * Receives start, end and click callbacks from both seek bar views; which view is visible decides
 * how the positions are read.
 */
public final class TrimVideoActivity extends BaseActivity<TrimActivityBinding> implements TouchListener {
    public static final int DEFAULT_MODE = 0;
    public static final int INITIAL_POSITION = 0;

    /**
     * Set from the intent extra in onSetupData; a missing extra becomes an empty string, so it is
     * not null after that method.
     */
    public String videoPath;
    /**
     * Start of the span in milliseconds, from onStartPositionChanged; resumeSeek seeks here when
     * the secondary view is hidden.
     */
    public long seekPositionMs;
    /**
     * End of the span in milliseconds, from onEndPositionChanged.
     */
    public int sliderPosition;
    /**
     * True only when the "is_inter_after_render" pref is false.
     */
    public boolean canShowInter;
    public final LazyHolder lazyPlayer;
    public float startFraction;
    public float endFraction;
    public final LazyHolder lazyHelper;
    public final MainHandler mainHandler;
    public final LazyHolder lazyAdManager;
    public boolean watermarkEnabled;
    /**
     * stopPlayback does nothing while this is null; onDestroy interrupts it if set.
     */
    public Thread playbackThread;
    public final ActivityResultLauncher paywallLauncher;
    public int videoWidth;
    public int videoHeight;
    public boolean isProcessing;
    public boolean isEditing;
    /** Set when the watermark paywall is opened from save: a purchase then goes on to save. */
    public boolean pendingSave;
    /** Set once the watermark prompt was answered from its close button: save no longer asks. */
    public boolean hasPremiumVideo;
    /** Bitrate and frame rate for the trim's re-encode; 0 leaves them to RenderService. */
    public float bitrate;
    public float framerate;

    /**
     * The result launcher is registered in the constructor, so it exists before any lifecycle
     * callback runs.
     */
    public TrimVideoActivity() {
        this.lazyPlayer = new LazyHolder(new LazyInitializer(this, 1));
        this.lazyHelper = new LazyHolder(new LazyInitializer(this, 2));
        this.mainHandler = new MainHandler(this, 4);
        this.lazyAdManager = new LazyHolder(new AdHolderFactory(2));
        ResultContract paywallContract = new ResultContract(1);
        this.paywallLauncher = registerForResult(new CallbackAdapter(this, 9), paywallContract);
    }

    @Override
    public void onSetupView() {
        BaseActivity.runDelayed(300L, new LazyInitializer(this, 0));
    }

    @Override
    public void onSetupData() {
        logEvent("TrimScr_Show");
        String pathExtra = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        if (pathExtra == null) {
            pathExtra = "";
        }
        this.videoPath = pathExtra;

        Dispatcher.applyInsets(this, getBinding().getRoot());

        // 720 by 1080 is used when the caller passes no size.
        this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
        getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);

        // finish() does not return from this method, so the steps below still run for an empty
        // path.
        if (videoPath == null || videoPath.length() == 0) {
            finish();
            launchScoped(getString(NPFog.d(2103056286)));
        }

        // videoPath was just set from a non-null value, so the background block is launched with
        // the path on every call.
        if (videoPath != null) {
            CoroutineLauncher.launch(
                LifecycleScopes.of(this),
                CoroutineDispatchers.background, new SuspendBlock(this, videoPath, null, 24), 2
            );
        }

        // The pref defaults to true; only when it is false is canShowInter set and the
        // interstitial preloaded here.
        boolean interAfterRender = AppHelper.getPrefs(this).getBoolean("is_inter_after_render", true);
        this.canShowInter = !interAfterRender;
        if (!interAfterRender) {
            loadInterstitial();
        }

        this.watermarkEnabled =
            AppHelper.getPrefs(this).getBoolean("is_enable_watermark", true);
        // Persisted count that showWatermarkDialog increments for the save key.
        this.saveCount =
            AppHelper.getIntPref(0, this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT");
    }

    public int saveCount;

    @Override
    public void onSetupListeners() {
        // isScopeReady is set by updateAdBanner when the network was not connected. Clearing it
        // here limits the banner retry to one per time it is set.
        if (isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            isScopeReady = false;
            updateAdBanner();
            if (canShowInter) {
                loadInterstitial();
            }
        }
    }

    @Override
    public void onSetupObservers() {
        // Hidden at first; updateAdBanner in onSetupExtras then shows it or removes it.
        BundleUtils.hide(getBinding().layoutAds);
    }

    @Override
    public void onSetupExtras() {
        updateAdBanner();
        // For "/videos/clip.mp4" the title becomes "clip"; an empty name leaves the title
        // unchanged.
        String fileName = new File(videoPath).getName();
        if (ImageLoader.isNotEquals(fileName, "")) {
            getBinding().txtVideoName.setText(StringUtils.replace(fileName, ".mp4", ""));
        }
        ImageLoader.loadImage(getBinding().imgWaterMark, R.drawable.img_water_mark);
        getMediaPlayer().addListener(new PlayerStateListener(this, 1));
        // The player is prepared without autoplay and only then attached to the view.
        getMediaPlayer().setPlayWhenReady(false);

        Uri videoUri = Uri.parse(videoPath);
        getMediaPlayer().setMediaItem(MediaItemFactory.fromUri(videoUri));
        getMediaPlayer().prepare();
        getBinding().exoPlayer.setPlayer(getMediaPlayer());

        getBinding().videoSeekBarTrim.setVideoPath(videoPath);
        // The seek bar view writes its times into this time view.
        getBinding().videoSeekBarTrim.timeBar = getBinding().timeViewTrim;

        View primaryPlayerView = getBinding().videoSeekBarTrim;
        primaryPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewLayoutDispatcher(primaryPlayerView, 7)
        );
        getBinding().videoSeekBarTrim.setListener(this);

        // Set up like the first view; both report to the same callbacks, and isPreviewVisible
        // tells them apart.
        getBinding().videoSeekBarCut.setVideoPath(videoPath);
        getBinding().videoSeekBarCut.timeBar = getBinding().timeViewCut;

        View secondaryPlayerView = getBinding().videoSeekBarCut;
        secondaryPlayerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewLayoutDispatcher(secondaryPlayerView, 7)
        );
        getBinding().videoSeekBarCut.setListener(this);

        BundleUtils.setOnClick(getBinding().btnNext, new TrimVideoClickHandler(this, 2));
        BundleUtils.setOnClick(getBinding().icCloseWaterMark, new TrimVideoClickHandler(this, 3));
        BundleUtils.setOnClick(getBinding().imgBack, new TrimVideoClickHandler(this, 4));
        BundleUtils.setOnClick(getBinding().llCut, new TrimVideoClickHandler(this, 5));
        BundleUtils.setOnClick(getBinding().llTrim, new TrimVideoClickHandler(this, 6));
        BundleUtils.setOnClick(getBinding().layoutPlay, new TrimVideoClickHandler(this, 0));

        // Posted so it runs after the seek bar view has been laid out.
        getBinding().videoSeekBarTrim.post(new TrimVideoUiUpdater(this, 1));
    }

    @Override
    public int getLayoutId() {
        // Sets up the status bar as a side effect before the layout id is returned.
        setupTransparentStatusBar();
        return R.layout.activity_trim_video;
    }

    @Override
    public void onVideoLoadFailed() {
        // A duration of 0 is Toast.LENGTH_SHORT; the screen closes after the message.
        Toast.makeText(this, getString(NPFog.d(2103056286)), 0).show();
        finish();
    }

    /**
     * With the trim view shown, the label is the kept span: end 9000 and start 2000 give 7000 ms,
     * and the player seeks to the start. Otherwise it is what remains after removing the span: a
     * 20000 ms video gives 13000 ms, and the player seeks to 0. The current time label is reset to
     * 0 in both cases.
     */
    @Override
    public void onStartPositionChanged(int position) {
        long seekMs = position;
        seekPositionMs = seekMs;
        stopPlayback();

        if (isPreviewVisible()) {
            getMediaPlayer().seekTo(seekMs);
            getBinding().txtTimeTotal.setText(
                "/" + getViewModelB().formatMillis(sliderPosition - position)
            );
        } else {
            getMediaPlayer().seekTo(0L);
            getBinding().txtTimeTotal.setText(
                "/" + getViewModelB().formatMillis(
                    (int) getMediaPlayer().getDuration() - (sliderPosition - position)
                )
            );
        }
        getBinding().txtTime.setText(
            getViewModelB().formatMillis(0)
        );
    }

    public void resumeSeek() {
        // With the secondary view shown, playback restarts from 0; otherwise it resumes from the
        // stored start.
        if (getBinding().videoSeekBarCut.getVisibility() == View.VISIBLE) {
            getMediaPlayer().seekTo(0L);
        } else {
            getMediaPlayer().seekTo(seekPositionMs);
        }
    }

    public AudioPlayer getMediaPlayer() {
        return (AudioPlayer) lazyPlayer.get();
    }

    public InterstitialAdManager getInterstitialManager() {
        return (InterstitialAdManager) lazyAdManager.get();
    }

    /**
     * 0 is View.VISIBLE, so this is true while the trim seek bar view is shown.
     */
    public boolean isPreviewVisible() {
        return getBinding().videoSeekBarTrim.getVisibility() == 0;
    }

    /**
     * Loads only when there is no purchase, ads are enabled, no ad is showing or loading, and none
     * was shown recently. The unit id and placement are set on the shared manager on every call.
     */
    public void loadInterstitial() {
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            InterstitialAdManager manager = getInterstitialManager();
            manager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            manager.adPlacement = "208";
            if (!getInterstitialManager().isShowing() && !getInterstitialManager().isLoading()) {
                InterstitialAdManager m = getInterstitialManager();
                Application application = getApplication();
                if (!m.wasShownRecently((CompressVideoApplication) application)) {
                    getInterstitialManager().loadAd(this);
                }
            }
        }
    }

    public void updateAdBanner() {
        BundleUtils.show(getBinding().layoutAds);
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            // This flag is set when the network is not connected, so onSetupListeners can
            // retry the banner later.
            isScopeReady = !getViewModelA().isNetworkConnected();

            BundleUtils.show(getBinding().layoutAds);
            getBinding().layoutAds.post(new TrimVideoUiUpdater(this, 0));
        } else {
            BundleUtils.gone(getBinding().layoutAds);
        }
    }

    @Override
    public void onSliderClicked() {
        logEvent("TrimScr_Slider_Clicked");
    }

    /**
     * Same arithmetic as onStartPositionChanged with the stored start: start 2000 and end 9000
     * give 7000 ms in trim mode, or duration minus 7000 ms otherwise.
     */
    @Override
    public void onEndPositionChanged(int position) {
        sliderPosition = position;
        if (isPreviewVisible()) {
            TextView textView = getBinding().txtTimeTotal;
            String formatted = getViewModelB().formatMillis(
                (int) (position - seekPositionMs)
            );
            textView.setText("/" + formatted);
        } else {
            TextView textView = getBinding().txtTimeTotal;
            String formatted = getViewModelB().formatMillis(
                (int) ((int) getMediaPlayer().getDuration() - (position - seekPositionMs))
            );
            textView.setText("/" + formatted);
        }
    }

    /**
     * Playback is stopped and the loading view hidden before the space check.
     */
    public void startRender() {
        stopPlayback();
        BundleUtils.gone(getBinding().llLoading);
        if (videoPath != null) {
            // Bytes divided by 1024 and then 1000 give a rough size in megabytes: 52,428,800 bytes
            // give 51. Integer.parseInt throws if the value exceeds the int range.
            long sizeKb = new File(videoPath).length() / 1024 / 1000;
            int requiredMb = Integer.parseInt(String.valueOf(sizeKb));

            long freeSpace = (long) getPrimaryViewModel().getExternalFreeSpaceMb();
            // Rendering is refused when free external space in megabytes is below the file size.
            if (freeSpace < requiredMb) {
                Toast.makeText(this, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
                return;
            }

            // The handler fills the intent extras before RenderActivity is started.
            TrimVideoClickHandler helper = new TrimVideoClickHandler(this, 1);
            Intent intent = new Intent(this, RenderActivity.class);
            helper.onAction(intent);
            startActivity(intent, null);
        } else {
            launchScoped(getString(NPFog.d(2103056286)));
        }
    }

    /**
     * An empty position leaves out the position extra; the result goes to the callback registered
     * in the constructor.
     */
    public void openPaywall(String paywallPosition) {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Trim");
        if (paywallPosition.length() > 0) {
            intent.putExtra("EXTRA_PAYWALL_POSITION", paywallPosition);
        }
        paywallLauncher.launch(intent);
    }

    /**
     * Only the save key increments and stores the counter; both dialog buttons get the key to act
     * on.
     */
    public void showWatermarkDialog(String key) {
        if (key.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
            saveCount++;
            AppHelper.putPref(this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT", saveCount);
        }
        WatermarkDialog dialog = new WatermarkDialog(this);
        dialog.onRemoveListener = new TrimActivityAction(key, this, 0);
        dialog.onContinueListener = new TrimActivityAction(key, this, 1);
        dialog.show();
    }

    /**
     * Pausing hides the controller, shows the play button and interrupts the thread. The thread
     * reference is kept after the interrupt.
     */
    public void stopPlayback() {
        if (playbackThread != null) {
            if (getMediaPlayer() != null) {
                getMediaPlayer().setPlayWhenReady(false);
                getBinding().btnPlay.setVisibility(View.VISIBLE);
                getBinding().exoPlayer.hideController();

                Thread thread = playbackThread;
                if (thread != null) {
                    thread.interrupt();
                }
            }
        }
    }

    /**
     * Back is handled only when the check returns nothing; any other result leaves the screen
     * open.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        Object result;
        try {
            result = AppConfig.checkLayout(getBinding().containerDialog);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // A failed check is treated like an empty result
        Object o = ResultUtils.exceptionOrNull(result) != null ? null : result;

        if (o == null) {
            logEvent("TrimScr_Back_Clicked");
            // The player is released before the screen is left either way.
            getMediaPlayer().release();
            // Coming from the preview screen, back opens the main activity instead of returning to
            // the previous screen.
            if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
                openMainActivity();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * A stored state of 1 with canShowInter set is changed to 2 and skips the ad on this tap only.
     * For example, state 1 becomes 2 and rendering starts at once; on the next tap the state is 2,
     * so the ad path can be taken.
     */
    public void showInterstitialThenRender() {
        int prefState = AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE");
        boolean isPrefReady = canShowInter && prefState == 1;
        if (isPrefReady) {
            AppHelper.putPref(this, "PREFS_SKIP_INTER_STATE", 2);
        }

        // All conditions must hold for an ad to be shown first; otherwise rendering starts
        // directly. While the screen is paused, this tap neither shows an ad nor renders.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled &&
                getInterstitialManager().isShowing() && canShowInter && !isPrefReady) {
            if (!isPaused) {
                BundleUtils.show(getBinding().llLoading);

                // The callback receives control after the ad; if the ad is no longer showing, it
                // is called with an error text instead.
                ScreenAction adCallback = new ScreenAction(this, 14);
                if (getInterstitialManager().isShowing()) {
                    getInterstitialManager().activityHandler = adCallback;
                    getInterstitialManager().showAd(this);
                    return;
                }
                adCallback.runScreenActionWith("Ad load error");
            }
        } else {
            startRender();
        }
    }

    /**
     * The ad manager is reset first, then the secondary view's retriever, the player and the
     * thread are released. Pending handler messages are cleared before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        getInterstitialManager().reset();

        VideoPlayerView innerPlayer = getBinding().videoSeekBarCut.videoView;
        if (innerPlayer != null) {
            MediaMetadataRetriever retriever = innerPlayer.retriever;
            // A failure while releasing the retriever is reported to Crashlytics instead of
            // stopping the rest of the cleanup.
            try {
                retriever.release();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        getMediaPlayer().release();
        Thread thread = playbackThread;
        if (thread != null) {
            thread.interrupt();
        }

        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback stops whenever the screen leaves the foreground.
        super.onPause();
        stopPlayback();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked again on every resume, so a purchase made on the paywall hides the banner and
        // ads on return.
        View watermarkBanner = getBinding().layoutWaterMark;
        boolean isPremium = AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED");
        // The banner shows only with the watermark on and no purchase.
        watermarkBanner.setVisibility(watermarkEnabled && !isPremium ? View.VISIBLE : View.GONE);

        boolean showAds = !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled;
        if (!showAds) {
            BundleUtils.gone(getBinding().layoutAds);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are applied again each time window focus changes, not only in onSetupData.
        Dispatcher.applyInsets(this, getBinding().getRoot());
    }
}
