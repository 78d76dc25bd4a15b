/*
 * Takes the image list passed in IMAGE_LIST_SELECTED and shows one of two layouts: a single-image
 * preview with the watermark and quality chooser, or a vertical list when there are several
 * images. It then hands the same list to RenderActivity. onSetupData fills selectedImages and the
 * preference flags, and onSetupExtras and onResume read them, so data setup has to run before
 * those hooks. The flags decide interstitial loading, the lock icons and watermark visibility.
 * isScopeReady, shared with the base class, records an ad attempt made while offline, so
 * onSetupListeners can retry the banner and the interstitial.
 */
package com.obrinex.compressvideo.screen.compressimage;

import android.graphics.Typeface;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.CompressVideoApplication;

import java.util.ArrayList;

import np.NPFog;

import unnamed.ResultContract;
import unnamed.BaseActivity;
import unnamed.ActivityFactory;
import unnamed.ActivityPostRunnable;
import unnamed.AppConfig;
import unnamed.BackPressHandler;
import unnamed.BaseActivity;
import unnamed.ImageCompressBinding;
import unnamed.ActionDispatcher;
import unnamed.ForwardingHandler;
import unnamed.ImageLoader;
import unnamed.InterstitialAdManager;
import unnamed.ImageListAdapter;
import unnamed.LazyHolder;
import unnamed.LazyFactory;
import unnamed.CompressQualityLayoutBinding;
import unnamed.ScreenAction;
import unnamed.WatermarkDialog;
import unnamed.WatermarkListener;
import unnamed.ActivityLauncher;
import unnamed.AppHelper;
import unnamed.ViewUtils;
import unnamed.Dispatcher;

public final class CompressImageActivity extends BaseActivity {
  public static final int DEFAULT_MODE = 0;
  /**
   * Built lazily by ActivityFactory mode 0. The one instance gets the item callback, is set on the
   * RecyclerView and is refreshed, all in multi-image mode.
   */
  public final LazyHolder imageAdapterHolder;
  public final LazyHolder interstitialAdHolder;
  public final ActivityResultLauncher renderLauncher;
  /**
   * Replaced in onSetupData and later passed as-is in the render intent, so the next screen gets
   * exactly the images shown here.
   */
  public ArrayList selectedImages = new ArrayList<>();
  public int pendingAction;
  /**
   * Mirrors a persisted counter that showPaywallDialog bumps and stores again each time the
   * save-button watermark paywall opens.
   */
  public int removeWatermarkDialogCount;
  /**
   * True only when the is_inter_after_render preference is false; the preference defaults to true,
   * so this defaults to false.
   */
  public boolean interDisabled;
  /**
   * When set for a non-premium user, onResume shows the lock icons on both quality choosers.
   */
  public boolean qualityCompressBlocked;
  public boolean watermarkEnabled;
  public boolean paywallShown;
  public boolean pendingPaywall;
  public final LazyHolder lazyCallback;

  public CompressImageActivity() {
    this.imageAdapterHolder =  new LazyHolder(new ActivityFactory(this, 0));
    this.interstitialAdHolder =  new LazyHolder(new LazyFactory(3));
    this.lazyCallback =  new LazyHolder(new ActivityFactory(this, 1));
    // Registered in the constructor because AndroidX requires result launchers to be registered
    // before the activity is started.
    this.renderLauncher = registerForResult(new ForwardingHandler(this, 2), new ResultContract(1));
  }

  @Override
  public final void onSetupView() {
    // View setup through ActivityFactory mode 2 is deferred by 300 ms.
    BaseActivity.runDelayed(300L, new ActivityFactory(this, 2));
  }

  @Override
  public final void onSetupData() {
    View insetsRoot = ((ImageCompressBinding) getBinding()).getRoot();
    // getClass() here acts only as a null check: a null root throws NullPointerException before
    // immersive mode is applied.
    insetsRoot.getClass();
    Dispatcher.applyImmersive(this, insetsRoot);
    setupTransparentStatusBar();
    Intent intent = getIntent();
    ArrayList imageList;
    if (intent != null
        && (imageList = intent.getParcelableArrayListExtra("IMAGE_LIST_SELECTED")) != null) {
      this.selectedImages = imageList;
    } else {
      this.selectedImages = new ArrayList<>();
    }
    // With no images the screen shows a message and finishes. The return keeps the preference
    // reads below from running for a screen that is closing.
    if (selectedImages.isEmpty()) {
      var message = getString(NPFog.d(2103056283));
      launchScoped(message);
      finish();
      return;
    }
    // Defaults used when a key is absent: counter 0, interstitial-after-render true, quality block
    // false, watermark true.
    removeWatermarkDialogCount = AppHelper.getIntPref(0, this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT");
    interDisabled = !AppHelper.getBooleanPref(this, "is_inter_after_render", true);
    qualityCompressBlocked = AppHelper.getBooleanPref(this, "is_block_quality_compress_image", false);
    watermarkEnabled = AppHelper.getBooleanPref(this, "is_enable_watermark", true);
    if (interDisabled) {
      loadInterstitialAd();
    }
  }

  @Override
  public final void onSetupListeners() {
    // Runs once per flagged attempt: the flag is cleared before the banner and ad are retried, and
    // premium users skip the retry entirely.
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
    ViewUtils.fadeOut(((ImageCompressBinding) getBinding()).bannerLayout);
  }

  @Override
  public final void onSetupExtras() {
    ImageCompressBinding binding = (ImageCompressBinding) getBinding();
    binding.setActivity(this);
    getBackDispatcher().addCallback(this, new BackPressHandler(this, 0));
    // Example: three images select the list layout and log img_count "3"; exactly one image
    // selects the single preview.
    boolean multiMode = selectedImages.size() > 1;
    if (multiMode) {
      logEventWithParam("ImgCompressScr_Multi_Show", "img_count", String.valueOf(selectedImages.size()));
      binding.listContainer.post(new ActivityPostRunnable(this, 2));
      ((ImageListAdapter) imageAdapterHolder.getValue()).onItemAction = new ActionDispatcher(this, 4);
      var boldTypeface = binding.txtVideoName;
      // The view's current typeface is kept.
      boldTypeface.setTypeface(boldTypeface.getTypeface(), Typeface.BOLD);
      binding.txtVideoName.setText(getString(NPFog.d(2103056250)));
      // In list mode the thumbnail and the ads container are hidden and the RecyclerView takes
      // their place.
      ViewUtils.hide(binding.containerThumb);
      ViewUtils.hide(binding.layoutAds);
      var recyclerView = binding.recyclerView;
      recyclerView.getClass();
      ViewUtils.show(recyclerView);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      binding.recyclerView.setAdapter((ImageListAdapter) imageAdapterHolder.getValue());
      ((ImageListAdapter) imageAdapterHolder.getValue()).notifyDataSetChanged();
    } else {
      logEvent("ImgCompressScr_Single_Show");
      ImageLoader.loadImage(binding.imgWaterMark, com.obrinex.compress.video.reduce.size.R.drawable.img_water_mark);
      ViewUtils.show(binding.containerThumb);
      binding.containerThumb.post(new ActivityPostRunnable(this, 0));
      // In single mode, option 2 is preselected on the multi-image quality layout.
      binding.layoutQualityCompressMulti.setOption(2);
      ViewUtils.hide(binding.recyclerView);
      ViewUtils.show(binding.layoutAds);
    }
    updateBannerVisibility();
  }

  @Override
  public final int getLayoutId() {
    return com.obrinex.compress.video.reduce.size.R.layout.activity_compress_image;
  }

  public final void startRenderScreen() {
    // Hides the loading overlay that showInterstitialThenRender shows before the interstitial.
    ViewUtils.hide(((ImageCompressBinding) getBinding()).llLoading);
    var intent = new android.content.Intent(this, com.obrinex.compressvideo.screen.render.RenderActivity.class);
    intent.putExtra("EXTRA_FROM_SCREEN", "CompressImage");
    intent.putExtra("EXTRA_VALUE_EDIT", 7);
    // The render screen is told it may show an interstitial exactly when this screen did not take
    // that role (interDisabled false).
    intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !interDisabled);
    intent.putParcelableArrayListExtra("IMAGE_LIST_SELECTED", selectedImages);
    startActivity(intent, null);
  }

  public final InterstitialAdManager getInterstitialAd() {
    return (InterstitialAdManager) interstitialAdHolder.getValue();
  }

  /**
   * The banner is shown first, then either kept with a posted loader (ActivityPostRunnable mode 1,
   * run after layout) or hidden for premium users or when ads are off.
   */
  public final void updateBannerVisibility() {
    LinearLayoutCompat bannerLayout = ((ImageCompressBinding) getBinding()).bannerLayout;
    bannerLayout.getClass();
    ViewUtils.show(bannerLayout);
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
      bannerLayout = ((ImageCompressBinding) getBinding()).bannerLayout;
      bannerLayout.getClass();
      ViewUtils.show(bannerLayout);
      ((ImageCompressBinding) getBinding()).bannerLayout.post(new ActivityPostRunnable(this, 1));
    } else {
      bannerLayout = ((ImageCompressBinding) getBinding()).bannerLayout;
      bannerLayout.getClass();
      ViewUtils.hide(bannerLayout);
    }
  }

  public final void loadInterstitialAd() {
    // Premium users and builds with ads disabled never load. The unit and placement are set on
    // every call, before the busy check.
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
      // isScopeReady becomes true when the network is not connected, so onSetupListeners can retry
      // the banner and ad later.
      isScopeReady = !getViewModelA().isNetworkConnected();
      InterstitialAdManager adManager = getInterstitialAd();
      adManager.adUnitId = "ca-app-pub-0000000000000000/1111111111";
      adManager.adPlacement = "209";
      if (!getInterstitialAd().isShowing() && !getInterstitialAd().isLoading()) {
        InterstitialAdManager adManager1 = getInterstitialAd();
        Application app = getApplication();
        app.getClass();
        CompressVideoApplication compressApp = (CompressVideoApplication) app;
        adManager1.getClass();
        // Loading is also skipped while the shared application state reports a recent
        // interstitial, and while an ad is already showing or loading.
        if (!InterstitialAdManager.wasShownRecently(compressApp)) {
          getInterstitialAd().loadAd(this);
        }
      }
    }
  }

  public final void showPaywallDialog(String paywallType) {
    // Only the save-button paywall type counts. Example: a stored count of 2 becomes 3 in memory
    // and in preferences before the dialog opens.
    if (paywallType.equals("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE")) {
      AppHelper.putPref(this, "PREFS_SHOW_DG_REMOVE_WATERMARK_FROM_BTN_SAVE_COUNT", ++removeWatermarkDialogCount);
    }

    var dialog = new WatermarkDialog(this);
    // Both dialog listeners carry the paywall type; mode 0 is set on the remove action and mode 1
    // on continue.
    dialog.onRemoveListener = new WatermarkListener(paywallType, this, 0);
    dialog.onContinueListener = new WatermarkListener(paywallType, this, 1);
    dialog.show();
  }

  public final void showInterstitialThenRender() {
    // PREFS_SKIP_INTER_STATE lets one render skip the ad. Example: with interDisabled true and
    // state 1, the state is stored as 2 and this render goes straight on; on the next call state 2
    // no longer skips.
    int currentState = AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE");
    boolean skipCountdown = interDisabled && currentState == 1;
    if (skipCountdown) {
      AppHelper.putPref(this, "PREFS_SKIP_INTER_STATE", 2);
    }

    // The ad path needs a non-premium user, ads enabled, isShowing() true, interDisabled true and
    // no pending skip. If any condition fails, rendering starts directly.
    boolean canShowAd = !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled && getInterstitialAd().isShowing() && interDisabled && !skipCountdown;
    if (!canShowAd) {
      startRenderScreen();
    } else if (!isPaused) {
      ViewUtils.show(((ImageCompressBinding) getBinding()).llLoading);
      ScreenAction action = new ScreenAction(this, 0);
      // The isShowing() check is repeated. When it fails, the same action receives "Ad load error"
      // instead of being called back by the ad.
      if (getInterstitialAd().isShowing()) {
        getInterstitialAd().activityHandler = action;
        getInterstitialAd().showAd(this);
      } else {
        action.runScreenActionWith("Ad load error");
      }
    }
  }

  @Override
  public final void onDestroy() {
    // The ad manager is reset before the base class tears down the activity.
    getInterstitialAd().reset();
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    ImageCompressBinding binding = (ImageCompressBinding) getBinding();
    CompressQualityLayoutBinding singleChooser = binding.imageQualitySingle;
    CompressQualityLayoutBinding multiChooser = binding.layoutQualityCompressMulti;
    var watermarkLayout = binding.layoutWaterMark;
    watermarkLayout.getClass();
    // 0 and 8 are View.VISIBLE and View.GONE. The watermark row appears only for a single image
    // when the watermark is enabled and the user is not premium.
    watermarkLayout.setVisibility(watermarkEnabled && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && selectedImages.size() == 1 ? 0 : 8);
    if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && qualityCompressBlocked) {
      AppCompatImageView locks = multiChooser.lockIcon;
      locks.getClass();
      ViewUtils.show(locks);
      locks = singleChooser.lockIcon;
      locks.getClass();
      ViewUtils.show(locks);
    } else {
      AppCompatImageView locks = multiChooser.lockIcon;
      locks.getClass();
      ViewUtils.hide(locks);
      locks = singleChooser.lockIcon;
      locks.getClass();
      ViewUtils.hide(locks);
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Immersive mode is reapplied whenever the window focus changes.
    Dispatcher.applyImmersive(this, ((ImageCompressBinding) getBinding()).getRoot());
  }
}
