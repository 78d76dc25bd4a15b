/*
 * Lets the user preview a video or MP3 and choose a speed-up rate, then hands the file and rate to
 * RenderActivity for saving. onSetupData reads the file path, size and duration from the intent
 * along with ad and watermark preferences. onSetupExtras prepares the lazily built player at 1.5x
 * and wires the controls, switching to a music layout for MP3 files. Banner, frame and
 * interstitial ads load only when the user is not premium and AppConfig.adsEnabled is set. Saving
 * goes through showInterThenRender, which may show an interstitial first, and then startRender.
 * The player is released on finish, on back and in onDestroy.
 */
package com.obrinex.compressvideo.screen.fastvideo;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.common.PlaybackParameters;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.main.MainActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.obrinex.compressvideo.widget.IndicatorSeekBar;

import java.io.File;

import np.NPFog;

import unnamed.SeekChangeListener;
import unnamed.SetupRunnable;
import unnamed.ResultContract;
import unnamed.FailureResult;
import unnamed.LazyFactory;
import unnamed.ResultUtils;
import unnamed.MediaItemFactory;
import unnamed.StringUtils;
import unnamed.WatermarkDialog;
import unnamed.ActivityLauncher;
import unnamed.BundleUtils;
import unnamed.AudioPlayer;
import unnamed.BaseActivity;
import unnamed.BaseActivity;
import unnamed.InterstitialAdManager;
import unnamed.DelayedAction;
import unnamed.ImageLoader;
import unnamed.ClickListener;
import unnamed.AppConfig;
import unnamed.VideoViewBinding;
import unnamed.ViewActionListener;
import unnamed.MediaFileHelper;
import unnamed.ScreenCallback;
import unnamed.WatermarkAction;
import unnamed.SeekListener;
import unnamed.ForwardingHandler;
import unnamed.ScreenAction;
import unnamed.ColorHelper;
import unnamed.TaskRunnable;
import unnamed.TimeFormatUtil;
import unnamed.LazyHolder;
import unnamed.AppHelper;
import unnamed.Dispatcher;
import unnamed.PlaybackStateHandler;

public final class FastVideoActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    public static final int INITIAL_STATE = 0;

    /**
     * The player, the second screen helper and the interstitial manager sit in lazy holders, so
     * each is built on its first getValue call. The paywall result handler is registered here, so
     * the final launcher exists before openPaywall can use it.
     */
    public FastVideoActivity() {
        final int i = 1;
        this.playerHolder = new LazyHolder(new ScreenCallback(this, i));
        this.adHolder = new LazyHolder(new ScreenCallback(this, 2));
        this.interstitialHolder = new LazyHolder(new LazyFactory(9));
        final ResultContract contract = new ResultContract(i);
        this.paywallLauncher = registerForResult(new ForwardingHandler(this, 22), contract);
    }

    public boolean sawAd;
    public Handler handler;
    /**
     * Starts as "" and is reset to "" when the extra is missing, so later length checks and the
     * File and Uri calls never see null.
     */
    public String videoPath = "";
    public int videoDuration;
    public int videoWidth;
    public int videoHeight;
    /**
     * Inverse of the is_inter_after_render preference. When true, the interstitial is loaded early
     * on this screen and may be shown before rendering.
     */
    public boolean interDisabled;
    public boolean watermarkEnabled;
    /**
     * Persisted count of times the remove-watermark dialog was opened from the save button. It is
     * read in onSetupData and incremented in showRemoveWatermarkDialog.
     */
    public int watermarkSaveCount;
    public boolean isMp3;
    public boolean isPlaying;
    public boolean isSeeking;
    public boolean isDialogShowing;
    /** Set when the watermark paywall is opened from save: a purchase then goes on to render. */
    public boolean renderPending;

    /**
     * startRender maps these indices to rates: 1 to 1.2, 2 to 1.5 and 3 to 2.0. Any other index
     * renders at 1.0. The default of 2 matches the 1.5f playback speed set in onSetupExtras.
     */
    public final int speedOptionX12 = 1;
    public final int speedOptionX15 = 2;
    public final int speedOptionX20 = 3;
    public int speedIndex = speedOptionX15;

    public final LazyHolder playerHolder;
    public final LazyHolder adHolder;
    public final LazyHolder interstitialHolder;
    /**
     * Each call returns the same lazily created player from playerHolder.
     */
    public final AudioPlayer getPlayer() {
        return (AudioPlayer) this.playerHolder.getValue();
    }
    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) this.interstitialHolder.getValue();
    }

    public final ActivityResultLauncher paywallLauncher;

    @Override
    public final int getLayoutId() {
        // Sets the transparent status bar as a side effect before the layout id is returned.
        setupTransparentStatusBar();
        return R.layout.activity_fast_video;
    }

    @Override
    public final void onSetupView() {
        // Defers the screen callback by 300 ms instead of running it during view setup.
        BaseActivity.runDelayed(300L, new ScreenCallback(this, 3));
    }

    @Override
    public final void onSetupData() {
        logEvent("FastScr_Show");

        View rootView = (((VideoViewBinding) getBinding()).rootLayout);
        Dispatcher.applyInsets(this, rootView);

        final Intent intent = getIntent();
        videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
        if (videoPath == null) videoPath = "";
        videoDuration = intent.getIntExtra("EXTRA_VIDEO_DURATION", 0);
        // Width and height fall back to 720 and 1080 and the duration to 0 when the caller omits
        // them. These values are passed unchanged to RenderActivity.
        videoWidth  = intent.getIntExtra("EXTRA_VIDEO_WIDTH",  720);
        videoHeight = intent.getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);

        // finish() only asks the activity to close, so the rest of this method still runs with the
        // empty path.
        if (videoPath.length() == 0) {
            launchScoped(getString(np.NPFog.d(2103056286)));
            finish();
        }
        // MP3 detection is by file suffix alone. It selects the music layout and the frame ad
        // instead of the banner.
        isMp3 = StringUtils.endsWith(videoPath, ".mp3", false);

        // When the preference is false, the interstitial starts loading now. onSetupListeners may
        // call loadInterstitial again, which returns early while a load is in progress or an ad is
        // showing.
        final boolean interAfterRender = AppHelper.getPrefs(this).getBoolean("is_inter_after_render", true);
        this.interDisabled = !interAfterRender;
        if (!interAfterRender) {
            loadInterstitial();
        }

        this.watermarkEnabled = AppHelper.getPrefs(this).getBoolean("is_enable_watermark", true);
        this.watermarkSaveCount = AppHelper.getIntPref(0, this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT");
    }

    @Override
    public final void onSetupListeners() {
        // Ad setup runs only while isScopeReady is set and the user is not premium. Clearing the
        // flag makes later calls do nothing unless loadBannerAd or showFrameAd set it again after
        // finding no network.
        if (!this.isScopeReady || AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            return;
        }
        this.isScopeReady = false;

        if (this.isMp3) {
            showFrameAd();
        } else {
            loadBannerAd();
        }

        if (this.interDisabled) {
            loadInterstitial();
        }
    }

    @Override
    public final void onSetupObservers() {
        // The ad container for the current mode is made invisible rather than gone, so it keeps
        // its space until an ad is shown.
        boolean z = this.isMp3;
        if (z) {
            BundleUtils.invisible(((VideoViewBinding) getBinding()).layoutAdsMp3);

        } else {
            BundleUtils.invisible(((VideoViewBinding) getBinding()).layoutAds);
        }
    }

    @Override
    public final void onSetupExtras() {
        // The player starts paused at 1.5x, which matches the default speedIndex, so the preview
        // speed equals the default render speed.
        getPlayer().addListener(new PlaybackStateHandler(this, 1));
        getPlayer().setPlayWhenReady(false);
        final Uri uri1 = Uri.parse(videoPath);
        getPlayer().setMediaItem(MediaItemFactory.fromUri(uri1));
        getPlayer().setPlaybackParameters(new PlaybackParameters(1.5f));
        getPlayer().prepare();
        (((VideoViewBinding) getBinding()).playerView).setPlayer(getPlayer());

        (((VideoViewBinding) getBinding()).progressVidTime).setOnSeekChangeListener(new SeekChangeListener(this));
        (((VideoViewBinding) getBinding()).icPlay).setOnClickListener(new ClickListener(this, 1));
        BundleUtils.setOnClick(((VideoViewBinding) getBinding()).icCloseWaterMark, new ViewActionListener(this, 2));
        (((VideoViewBinding) getBinding()).seekBarSpeed).setOnSeekBarChangeListener(new SeekListener(this, 0));
        (((VideoViewBinding) getBinding()).layoutVideoPlayer).setOnClickListener(new ClickListener(this, 0));
        BundleUtils.setOnClick(((VideoViewBinding) getBinding()).btnNext, new ViewActionListener(this, 0));
        BundleUtils.setOnClick(((VideoViewBinding) getBinding()).imgBack, new ViewActionListener(this, 1));

        // MP3 branch: the video player is hidden and a music player layout with its own images,
        // colors, time labels and progress bar is shown.
        boolean z = this.isMp3;
        if (z) {
            final VideoViewBinding binding = (VideoViewBinding) getBinding();
            final TextView fileName = binding.tvFileName;
            final IndicatorSeekBar indicatorSeekBar = binding.progressVidTime;
            final View view = binding.btnControlMusic;
            final AppCompatImageView header = binding.imgHeaderMp3;
            final AppCompatImageView background = binding.imgBgMp3;

            TextView title = binding.txtVideoName;
            int text = np.NPFog.d(2103056129);
            title.setText(getString(text));

            int drawable = R.drawable.img_fast_mp3_bg;
            background.getClass();
            ImageLoader.load(background, drawable);
            BundleUtils.visible(background);

            drawable = R.drawable.img_fast_mp3_header;
            header.getClass();
            ImageLoader.load(header, drawable);
            BundleUtils.visible(header);

            int backgroundColor = ColorHelper.getColor(this, R.color.color_F4F3F3);
            binding.rootLayout.setBackgroundColor(backgroundColor);

            ColorStateList colorStateList2 = ColorStateList.valueOf(ColorHelper.getColor(this, R.color.white));
            view.setBackgroundTintList(colorStateList2);

            // The progress bar is measured in milliseconds, while the total label uses seconds.
            // For example, 125000 ms gives max 125000 and formatSeconds(125).
            indicatorSeekBar.setMax((int) this.videoDuration);
            indicatorSeekBar.setProgress(0.0f);
            binding.txtTimeCurrent.setText("00:00");
            binding.txtTotalTime.setText(TimeFormatUtil.formatSeconds(this.videoDuration / 1000L));

            BundleUtils.gone(binding.layoutVideoPlayer);
            BundleUtils.visible(binding.layoutMusicPlayer);

            (((VideoViewBinding) getBinding()).icPlay).setImageResource(R.drawable.ic_play_music);
            // Callbacks from any earlier handler are removed before a new handler is created, so a
            // repeated setup does not leave two update loops posting.
            final Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            this.handler = new Handler();
            this.handler.post(new SetupRunnable(this));
            fileName.getClass();
            BundleUtils.visible(fileName);
            fileName.setText(new File(this.videoPath).getName());
            // Posted to the control view so the task runs after that view is laid out.
            view.post(new TaskRunnable(binding, 19, this));

        } else {
            // Video branch: the watermark overlay image is loaded and the banner ad is requested.
            ImageLoader.load(((VideoViewBinding) getBinding()).imgWaterMark, R.drawable.img_water_mark);
            loadBannerAd();
        }
    }

    /**
     * Shows the banner container, then hides it again for premium users or when ads are disabled.
     * Otherwise it posts the load so it runs after the container is laid out.
     */
    public final void loadBannerAd() {
        final LinearLayoutCompat banner = ((VideoViewBinding) getBinding()).layoutAds;
        banner.getClass();
        BundleUtils.visible(banner);

        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            BundleUtils.gone(((VideoViewBinding) getBinding()).layoutAds);
            return;
        }
        // A true value means the network was not connected, which makes the next
        // onSetupListeners call load the banner again.
        this.isScopeReady = !getViewModelA().isNetworkConnected();

        BundleUtils.visible(((VideoViewBinding) getBinding()).layoutAds);
        ((VideoViewBinding) getBinding()).layoutAds.post(new DelayedAction(this, 0));
    }

    /**
     * MP3 counterpart of loadBannerAd: it shows the frame ad container, hides the banner
     * container, and posts the load to the frame container.
     */
    public final void showFrameAd() {
        BundleUtils.visible(((VideoViewBinding) getBinding()).layoutAdsMp3);
        BundleUtils.gone(((VideoViewBinding) getBinding()).layoutAds);

        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            if (!AppConfig.adsEnabled) {
                BundleUtils.gone(((VideoViewBinding) getBinding()).layoutAdsMp3);
                return;
            }
        }

        // Same flag rule as in loadBannerAd: with no network, the next onSetupListeners call
        // retries the ad.
        this.isScopeReady = !getViewModelA().isNetworkConnected();
        ((VideoViewBinding) getBinding()).layoutAdsMp3.post(new DelayedAction(this, 1));
    }

    @Override
    public final void finish() {
        // The player is released before closing. onBackPressed and onDestroy also release it, so
        // release can run more than once for one screen.
        getPlayer().release();
        super.finish();
    }

    /**
     * Loads the interstitial for non-premium users with ads enabled. It sets the unit id and
     * placement on the shared manager before any load check.
     */
    public final void loadInterstitial() {
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            return;
        }

        final InterstitialAdManager interstitialAd = getInterstitialAd();
        interstitialAd.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        interstitialAd.adPlacement = "212";

        // Prevents a second load while an ad is already loading or on screen.
        if (getInterstitialAd().isShowing() || getInterstitialAd().isLoading()) return;
        final InterstitialAdManager interstitialAd2 = getInterstitialAd();

        Application application = getApplication();
        application.getClass();
        CompressVideoApplication compressApplication = (CompressVideoApplication) application;

        interstitialAd2.getClass();
        // The recent-show check takes the application object, so the limit applies across screens
        // rather than per activity.
        if (!InterstitialAdManager.wasShownRecently(compressApplication)) {
            getInterstitialAd().loadAd(this);
        }
    }

    /**
     * Hides the loading overlay, pauses playback, maps speedIndex to a rate, and opens
     * RenderActivity with the file details and that rate. This activity stays on the back stack.
     */
    public final void startRender() {
        BundleUtils.gone(((VideoViewBinding) getBinding()).llLoading);

        final File originalClip = new File(videoPath);
        getPrimaryViewModel().getClass();
        final long clipLength = originalClip.length();
        float storage = MediaFileHelper.getExternalFreeSpaceKb();
        boolean b = clipLength < storage;

        if (!b) {
            if (storage == -1.0f) {
                Toast.makeText(this, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        logEvent("FastScr_Save_Clicked");
        pausePlayback();

        float selectedRate;
        int speed = this.speedIndex;

        // For example, speedIndex 3 gives selectedRate 2.0f, which is sent as
        // EXTRA_VIDEO_FAST_TYPE.
        if (speed == this.speedOptionX12) {
            selectedRate = 1.2f;
        } else if (speed == this.speedOptionX15) {
            selectedRate = 1.5f;
        } else if (speed == this.speedOptionX20) {
            selectedRate = 2.0f;
        } else {
            selectedRate = 1.0f;
        }

        final Intent i = new Intent(this, RenderActivity.class);
        i.putExtra("EXTRA_FROM_SCREEN", "FastVideo");
        i.putExtra("EXTRA_VALUE_EDIT", 4);
        i.putExtra("EXTRA_VIDEO_DURATION", this.videoDuration);
        i.putExtra("EXTRA_VIDEO_PATH", this.videoPath);
        i.putExtra("EXTRA_VIDEO_WIDTH", this.videoWidth);
        i.putExtra("EXTRA_VIDEO_HEIGHT", this.videoHeight);
        i.putExtra("EXTRA_VIDEO_FAST_TYPE", selectedRate);
        // True when this screen did not preload an interstitial, that is, when
        // is_inter_after_render was true.
        boolean canShowInter = !this.interDisabled;
        i.putExtra("EXTRA_IS_CAN_SHOW_INTER", canShowInter);
        startActivity(i, null);
    }

    /**
     * An empty src leaves out the position extra. The paywall result returns to the handler
     * registered in the constructor.
     */
    public final void openPaywall(final String src) {
        final Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Fast");
        if (src.length() > 0) {
            intent.putExtra("EXTRA_PAYWALL_POSITION", src);
        }
        this.paywallLauncher.launch(intent);
    }

    public final void resetPlayButton() {
        getPlayer().setPlayWhenReady(false);
        (((VideoViewBinding) getBinding()).icPlay).setImageResource(R.drawable.ic_play_music);
    }

    public final void showRemoveWatermarkDialog(final String type) {
        // Only the save-button type bumps and persists the counter, and it does so before the
        // dialog is shown. Both dialog buttons get a WatermarkAction with the same type, told
        // apart by codes 0 and 1.
        if (type.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
            AppHelper.putPref(this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT", ++this.watermarkSaveCount);
        }
        final WatermarkDialog dialog = new WatermarkDialog(this);
        dialog.onRemoveListener = new WatermarkAction(type, this, 0);
        dialog.onContinueListener = new WatermarkAction(type, this, 1);
        dialog.show();
    }

    /**
     * PREFS_SKIP_INTER_STATE makes a one-time skip. When interDisabled is set and the state is 1,
     * the state is written as 2 and this save goes straight to startRender. Later calls read 2, no
     * longer skip, and may show the ad first.
     */
    public final void showInterThenRender() {
        int flag = AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE");
        final boolean skipInter = this.interDisabled && (flag == 1);

        if (skipInter) {
            flag = 2;
            AppHelper.putPref(this, "PREFS_SKIP_INTER_STATE", flag);
        }

        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled && getInterstitialAd().isShowing() && interDisabled && !skipInter) {
            // While paused, the method returns without showing the ad or rendering. The user must
            // save again.
            if (this.isPaused) return;

            BundleUtils.visible(((VideoViewBinding) getBinding()).llLoading);

            // adCallback continues the save once the ad is done. If the ad is not showing, the
            // same callback is called directly with an error string, so both routes end in the
            // same place.
            ScreenAction adCallback = new ScreenAction(this, 3);

            if (getInterstitialAd().isShowing()) {
                getInterstitialAd().activityHandler = adCallback;
                getInterstitialAd().showAd(this);
            } else {
                adCallback.runScreenActionWith("Ad load error");
            }
            return;
        }
        startRender();
    }

    /**
     * Called from onPause and startRender. It stops playback, shows the play overlay, hides the
     * player controls, and in MP3 mode also resets the music play icon.
     */
    public final void pausePlayback() {
        getPlayer().setPlayWhenReady(false);

        BundleUtils.visible(((VideoViewBinding) getBinding()).imgPlay);
        (((VideoViewBinding) getBinding()).playerView).hideController();

        if (this.isMp3) {
            resetPlayButton();
        }
    }

    @Override
    public final void onBackPressed() {
        Object result;
        try {
            // The dialog container gets the back press first. Any exception is wrapped so it
            // counts as no result.
            result = AppConfig.handleBackPress(((VideoViewBinding) getBinding()).containerDialog);
        } catch (final Throwable th) {
            result = new FailureResult(th);
        }
        // Leave the screen only when the overlay returned nothing or the call failed
        if ((ResultUtils.exceptionOrNull(result) != null ? null : result) == null) {
            logEvent("FastScr_Back_Clicked");

            getPlayer().release();

            // When opened from the preview flow, back leaves to MainActivity instead of the
            // previous activity.
            final boolean fromPreview = getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false);
            if (fromPreview) {
                final Intent mainIntent = new Intent(this, MainActivity.class);
                // MainActivity starts as the only activity of a fresh task instead of returning to
                // the preview screen.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the player, resets the interstitial manager, and drops pending handler
        // callbacks so posted MP3 updates cannot run after destruction.
        getPlayer().release();
        getInterstitialAd().reset();

        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public final void onResume() {
        super.onResume();

        View watermark = ((VideoViewBinding) getBinding()).layoutWaterMark;
        watermark.getClass();

        // 8 is View.GONE and 0 is View.VISIBLE. The watermark is hidden when it is disabled by
        // preference or the user is premium, and this is rechecked on each resume, such as after
        // returning from the paywall.
        int visibility = (!this.watermarkEnabled || AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) ? 8 : 0;
        watermark.setVisibility(visibility);

        // Non-premium users with ads enabled keep their ad containers. Otherwise both containers
        // are hidden on every resume.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            return;
        }
        BundleUtils.gone(((VideoViewBinding) getBinding()).layoutAdsMp3);
        BundleUtils.gone(((VideoViewBinding) getBinding()).layoutAds);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);

        // Insets are applied again on each focus change, in addition to the first time in
        // onSetupData.
        Dispatcher.applyInsets(this, ((VideoViewBinding) getBinding()).rootLayout);
    }
}
