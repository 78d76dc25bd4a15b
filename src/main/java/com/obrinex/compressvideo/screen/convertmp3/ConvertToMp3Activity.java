/*
 * Previews the video at EXTRA_VIDEO_PATH in an AudioPlayer and lets the user pick a range on one
 * of two seek bars, trim or cut. After a free-space check it starts RenderActivity with extras
 * filled by ConvertMp3ActionHandler mode 0. Seek-bar callbacks arrive through TouchListener and
 * update startPositionMs and sliderPosition, which the time label and restorePlaybackPosition
 * read. The visible bar selects the mode: in trim the label shows the span between the two
 * positions, in cut it shows the duration minus that span. player, trimThread and handler are
 * shared by playback, pause and teardown, and onDestroy releases or interrupts each of them.
 */
package com.obrinex.compressvideo.screen.convertmp3;

import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;


import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.render.RenderActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

import np.NPFog;

import unnamed.ViewLayoutDispatcher;
import unnamed.VideoPlayerView;
import unnamed.ResultContract;
import unnamed.ForwardingHandler;
import unnamed.ResultUtils;
import unnamed.FailureResult;
import unnamed.LazyFactory;
import unnamed.DelayedAction;
import unnamed.BaseActivity;
import unnamed.BaseActivity;
import unnamed.TrimActivityBinding;
import unnamed.InterstitialAdManager;
import unnamed.ImageLoader;
import unnamed.AppConfig;
import unnamed.MediaFileHelper;
import unnamed.ActivityLauncher;
import unnamed.LazyHolder;
import unnamed.ViewUtils;
import unnamed.AudioPlayer;
import unnamed.ConvertMp3ActionHandler;
import unnamed.PlayerStateListener;
import unnamed.ViewPostRunnable;
import unnamed.MediaItemFactory;
import unnamed.StringUtils;
import unnamed.TimeFormatUtil;
import unnamed.TouchListener;
import unnamed.AppHelper;
import unnamed.MainHandler;
import unnamed.Dispatcher;
import unnamed.PlayerBuilder;

public final class ConvertToMp3Activity extends BaseActivity
    implements TouchListener {
  public static final int DEFAULT_STATE = 0;
  public final LazyHolder interstitialAdHolder;
  /**
   * Any callbacks or messages still queued here are dropped in onDestroy.
   */
  public final MainHandler handler;
  public final LazyHolder adHolder;
  public final ActivityResultLauncher renderLauncher;
  public AudioPlayer player;
  /**
   * Non-null while playback work is running. pausePlayback does nothing unless this is set, and
   * pause and destroy interrupt it.
   */
  public Thread trimThread;
  public String videoPath;
  public boolean interDisabled;
  /**
   * Range start in milliseconds, written by onStartPositionChanged and used as the seek target in
   * trim mode.
   */
  public long startPositionMs;
  /**
   * Range end, written by onEndPositionChanged and subtracted from in onStartPositionChanged.
   */
  public int sliderPosition;

  public ConvertToMp3Activity() {
    this.interstitialAdHolder =  new LazyHolder(new DelayedAction(this, 0));
    this.handler = new MainHandler(this, 2);
    this.adHolder =  new LazyHolder(new LazyFactory(6));
    // The result launcher is registered in the constructor so registration happens before the
    // activity is started.
    this.renderLauncher = registerForResult(new ForwardingHandler(this, 4), new ResultContract(1));
  }

  @Override
  public final void onSetupView() {
    BaseActivity.runDelayed(300L, new DelayedAction(this, 1));
  }

  @Override
  public final void onSetupData() {
    logEvent("ConvertMp3Scr_Show");
    // A missing extra becomes an empty path, which the check below treats as invalid.
    var command = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
    if (command == null) {
      command = "";
    }
    videoPath = command;
    Dispatcher.applyImmersive(this, ((TrimActivityBinding) getBinding()).getRoot());
    var videoPath = this.videoPath;
    // With an empty path the screen finishes and shows a message. There is no return, so the
    // preference read and the possible ad load below still run.
    if (videoPath == null || videoPath.length() == 0) {
      this.finish();
      command = this.getString(NPFog.d(2103056286));
      launchScoped(command);
    }
    // True only when is_inter_after_render is false; the default is true. The interstitial is
    // preloaded only in that case.
    interDisabled = !AppHelper.getBooleanPref(this, "is_inter_after_render", true);
    if (interDisabled) {
      loadInterstitialAd();
    }
  }

  @Override
  public final void onSetupListeners() {
    if (isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
      isScopeReady = false;
      updateBannerVisibility();
      if (interDisabled) {
        loadInterstitialAd();
      }
    }
  }

  @Override
  public final void onSetupObservers() {
    ViewUtils.fadeOut(((TrimActivityBinding) getBinding()).layoutAds);
  }

  @Override
  public final void onSetupExtras() {
    updateBannerVisibility();
    // File.getName() takes the last path segment. The title is set only when that segment is not
    // empty, with ".mp4" passed to StringUtils.replace to be replaced by empty text.
    String name = new File(videoPath).getName();
    if (!ImageLoader.isEqual(name, "")) {
      TextView nameText = ((TrimActivityBinding) getBinding()).txtVideoName;
      name.getClass();
      nameText.setText(StringUtils.replace(name, ".mp4", ""));
    }
    // The player is built without autoplay, given the path parsed as a Uri and prepared. Each step
    // rereads the field and skips it if the field is null.
    player = new PlayerBuilder(this).build();
    player.addListener(new PlayerStateListener(this, 0));
    AudioPlayer currentPlayer = player;
    if (currentPlayer != null) {
      currentPlayer.setPlayWhenReady(false);
    }
    Uri uri = Uri.parse(videoPath);
    currentPlayer = player;
    if (currentPlayer != null) {
      currentPlayer.setMediaItem(MediaItemFactory.fromUri(uri));
    }
    currentPlayer = player;
    if (currentPlayer != null) {
      currentPlayer.prepare();
    }
    ((TrimActivityBinding) getBinding()).exoPlayer.setPlayer(player);
    ((TrimActivityBinding) getBinding()).videoSeekBarTrim.setVideoPath(videoPath);
    ((TrimActivityBinding) getBinding()).videoSeekBarTrim.timeBar = ((TrimActivityBinding) getBinding()).timeViewTrim;
    var primaryVideoView = ((TrimActivityBinding) getBinding()).videoSeekBarTrim;
    // Each seek bar gets the same ViewLayoutDispatcher mode 7 layout listener, is bound to its own
    // time view and reports to this activity as listener.
    primaryVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutDispatcher(primaryVideoView, 7));
    ((TrimActivityBinding) getBinding()).videoSeekBarTrim.setListener(this);
    ((TrimActivityBinding) getBinding()).videoSeekBarCut.setVideoPath(videoPath);
    ((TrimActivityBinding) getBinding()).videoSeekBarCut.timeBar = ((TrimActivityBinding) getBinding()).timeViewCut;
    var secondaryVideoView = ((TrimActivityBinding) getBinding()).videoSeekBarCut;
    secondaryVideoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutDispatcher(secondaryVideoView, 7));
    ((TrimActivityBinding) getBinding()).videoSeekBarCut.setListener(this);
    ViewUtils.setClickListener(((TrimActivityBinding) getBinding()).btnNext, new ConvertMp3ActionHandler(this, 1));
    ViewUtils.setClickListener(((TrimActivityBinding) getBinding()).imgBack, new ConvertMp3ActionHandler(this, 2));
    ViewUtils.setClickListener(((TrimActivityBinding) getBinding()).llCut, new ConvertMp3ActionHandler(this, 3));
    ViewUtils.setClickListener(((TrimActivityBinding) getBinding()).llTrim, new ConvertMp3ActionHandler(this, 4));
    ViewUtils.setClickListener(((TrimActivityBinding) getBinding()).layoutPlay, new ConvertMp3ActionHandler(this, 5));
    ((TrimActivityBinding) getBinding()).videoSeekBarTrim.post(new ViewPostRunnable(this, 0));
  }

  @Override
  public final int getLayoutId() {
    // getLayoutId also sets up the transparent status bar as a side effect, so this runs whenever
    // the layout id is requested.
    setupTransparentStatusBar();
    return com.obrinex.compress.video.reduce.size.R.layout.activity_trim_video;
  }

  public final void startTrimRender() {
    pausePlayback();
    ViewUtils.hide(((TrimActivityBinding) getBinding()).llLoading);
    // Required space in MB is the file size in bytes divided by 1024 and then 1000, truncated.
    // Example: 52,428,800 bytes gives 51200, then 51. parseInt throws NumberFormatException if the
    // quotient exceeds the int range.
    int requiredMemoryMb =
        Integer.parseInt(
            String.valueOf(new File(videoPath).length() / 1024L / 1000L));
    getPrimaryViewModel().getClass();
    // When free external space is smaller than the file size, a toast is shown and no render
    // starts.
    if (MediaFileHelper.getExternalFreeSpaceMb() < requiredMemoryMb) {
      Toast.makeText(this, com.obrinex.compress.video.reduce.size.R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
      return;
    }
    ConvertMp3ActionHandler configureIntentExtras = new ConvertMp3ActionHandler(this, 0);
    Intent intent = new Intent(this, RenderActivity.class);
    configureIntentExtras.onAction(intent);
    startActivity(intent, null);
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Playback pauses when the screen leaves the foreground.
    pausePlayback();
  }

  @Override
  public final void onDestroy() {
    // Teardown order: release the player, reset the ad, release the cut bar's retriever, interrupt
    // the worker thread and clear the handler, all before the base onDestroy.
    AudioPlayer currentPlayer = player;
    if (currentPlayer != null) {
      currentPlayer.release();
    }
    getInterstitialAd().reset();
    VideoPlayerView video = ((TrimActivityBinding) getBinding()).videoSeekBarCut.videoView;
    if (video != null) {
      MediaMetadataRetriever retriever = video.retriever;
      // A failed retriever release is reported to Crashlytics and does not stop the rest of the
      // teardown.
      try {
        retriever.release();
      } catch (Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
      }
    }
    Thread currentTrimThread = trimThread;
    if (currentTrimThread != null) {
      currentTrimThread.interrupt();
    }
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Non-premium users with ads enabled keep the ads layout; everyone else has it hidden on each
    // resume.
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled)
      return;
    ViewUtils.hide(((TrimActivityBinding) getBinding()).layoutAds);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    Dispatcher.applyImmersive(this, ((TrimActivityBinding) getBinding()).getRoot());
  }

  @Override
  public final void onVideoLoadFailed() {
    // Duration 0 is Toast.LENGTH_SHORT; after the toast the screen closes.
    Toast.makeText(this, getString(NPFog.d(2103056286)), 0).show();
    finish();
  }

  @Override
  public final void onStartPositionChanged(int position) {
    // Trim mode seeks to the new start and labels end minus start. Example: start 2000 and end
    // 9000 label 7000 ms. Cut mode seeks to 0 and labels duration minus that span, so a 20000 ms
    // video labels 13000 ms. The current-time label is reset to 0 in both modes.
    long start = startPositionMs = position;
    pausePlayback();
    boolean previewVisible = isPreviewVisible();
    AudioPlayer currentPlayer = player;
    if (previewVisible) {
      if (currentPlayer != null) {
        currentPlayer.seekTo(start);
      }

      TextView endTimeText = ((TrimActivityBinding) getBinding()).txtTimeTotal;
      TimeFormatUtil formatter = this.getViewModelB();
      int remaining = sliderPosition - position;
      formatter.getClass();
      endTimeText.setText("/".concat(TimeFormatUtil.formatMillis(remaining)));
    } else {
      if (currentPlayer != null) {
        currentPlayer.seekTo(0L);
      }

      TextView endTimeText = ((TrimActivityBinding) getBinding()).txtTimeTotal;
      TimeFormatUtil formatter = this.getViewModelB();
      AudioPlayer current = player;
      // getClass() is a null check: a null player throws NullPointerException here, since cut mode
      // needs the duration.
      current.getClass();
      int remaining = (int) current.getDuration() - (sliderPosition - position);
      formatter.getClass();
      endTimeText.setText("/".concat(TimeFormatUtil.formatMillis(remaining)));
    }

    TextView startTimeText = ((TrimActivityBinding) getBinding()).txtTime;
    this.getViewModelB().getClass();
    startTimeText.setText(TimeFormatUtil.formatMillis(0));
  }

  @Override
  public final void onEndPositionChanged(int position) {
    sliderPosition = position;
    if (isPreviewVisible()) {
      TextView endTimeText = ((TrimActivityBinding) getBinding()).txtTimeTotal;
      TimeFormatUtil formatter = this.getViewModelB();
      // The long difference is narrowed to int before formatting, in the same way as in
      // onStartPositionChanged.
      int remaining = (int) (position - startPositionMs);
      formatter.getClass();
      endTimeText.setText("/".concat(TimeFormatUtil.formatMillis(remaining)));
      return;
    }
    TextView endTimeText = ((TrimActivityBinding) getBinding()).txtTimeTotal;
    TimeFormatUtil formatter = this.getViewModelB();
    AudioPlayer current = this.player;
    current.getClass();
    int remaining = (int) ((int) current.getDuration() - (position - startPositionMs));
    formatter.getClass();
    endTimeText.setText("/".concat(TimeFormatUtil.formatMillis(remaining)));
  }

  @Override
  public final void onSliderClicked() {
    logEvent("ExtractAudioScr_Slider_Clicked");
  }

  public final void pausePlayback() {
    // Acts only when both the thread and the player exist. It shows the play button, hides the
    // controller and interrupts the thread, but does not clear the field.
    if (trimThread != null) {
      AudioPlayer currentPlayer = player;
      if (currentPlayer != null) {
        currentPlayer.setPlayWhenReady(false);
        ((TrimActivityBinding) getBinding()).btnPlay.setVisibility(View.VISIBLE);
        ((TrimActivityBinding) getBinding()).exoPlayer.hideController();
        Thread currentTrimThread = trimThread;
        if (currentTrimThread != null) {
          currentTrimThread.interrupt();
        }
      }
    }
  }

  @Override
  public final void onBackPressed() {
    Object result;
    try {
      // Any exception from the popup check is wrapped in a FailureResult, so a throwing check also
      // counts as no value and the screen is left.
      result = AppConfig.checkPopup(((TrimActivityBinding) getBinding()).containerDialog);
    } catch (Throwable e) {
      result = new FailureResult(e);
    }
    // Leave the screen only when the popup check yields no value
    if ((ResultUtils.exceptionOrNull(result) != null ? null : result) == null) {
      logEvent("ConvertMp3Scr_Back_Clicked");
      AudioPlayer currentPlayer = player;
      if (currentPlayer != null) {
        currentPlayer.release();
      }
      // Coming from the preview screen, back opens the main activity instead of returning to the
      // previous one.
      if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
        openMainActivity();
      } else {
        super.onBackPressed();
      }
    }
  }

  public final void restorePlaybackPosition() {
    // Cut mode restarts from 0 and trim mode from the chosen start; nothing happens without a
    // player.
    if (((TrimActivityBinding) getBinding()).videoSeekBarCut.getVisibility() == View.VISIBLE) {
      AudioPlayer currentPlayer = player;
      if (currentPlayer != null) {
        currentPlayer.seekTo(0L);
        return;
      }
    } else {
      AudioPlayer currentPlayer = player;
      if (currentPlayer != null) {
        currentPlayer.seekTo(startPositionMs);
        return;
      }
    }
  }

  /**
   * The trim bar's visibility is the only mode flag; any other state counts as cut mode.
   */
  public final boolean isPreviewVisible() {
    return ((TrimActivityBinding) getBinding()).videoSeekBarTrim.getVisibility() == View.VISIBLE;
  }

  public final InterstitialAdManager getInterstitialAd() {
    return (InterstitialAdManager) adHolder.getValue();
  }

  /**
   * The ads layout is shown first. Then ViewPostRunnable mode 3 is posted for non-premium users
   * with ads enabled, or the layout is hidden again.
   */
  public final void updateBannerVisibility() {
    var controlsLayout = ((TrimActivityBinding) getBinding()).layoutAds;
    controlsLayout.getClass();
    ViewUtils.show(controlsLayout);
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
      controlsLayout = ((TrimActivityBinding) getBinding()).layoutAds;
      controlsLayout.getClass();
      ViewUtils.show(controlsLayout);
      ((TrimActivityBinding) getBinding()).layoutAds.post(new ViewPostRunnable(this, 3));
    } else {
      controlsLayout = ((TrimActivityBinding) getBinding()).layoutAds;
      controlsLayout.getClass();
      ViewUtils.hide(controlsLayout);
    }
  }

  public final void loadInterstitialAd() {
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
      // The flag becomes true when offline, so onSetupListeners retries the banner and ad later.
      // Unit and placement are set before the busy and recent-show checks.
      isScopeReady = !getViewModelA().isNetworkConnected();
      InterstitialAdManager adManager = getInterstitialAd();
      adManager.adUnitId = "ca-app-pub-0000000000000000/2222222222";
      adManager.adPlacement = "209";
      if (!getInterstitialAd().isShowing() && !getInterstitialAd().isLoading()) {
        InterstitialAdManager adManager1 = getInterstitialAd();
        Application app = getApplication();
        app.getClass();
        CompressVideoApplication compressApp = (CompressVideoApplication) app;
        adManager1.getClass();
        if (!InterstitialAdManager.wasShownRecently(compressApp)) {
          getInterstitialAd().loadAd(this);
        }
      }
    }
  }
}
