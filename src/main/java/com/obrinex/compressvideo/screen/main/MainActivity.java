/*
 * Home screen that wires click handlers for the tool buttons and manages ads, billing, consent and
 * media permissions around them. onSetupData connects a BillingManager with the subscription ids
 * and starts an interstitial load. onSetupExtras wires the buttons, asks for consent and sets up
 * the banner. When the network was down, onSetupListeners repeats the flagged consent prompt or ad
 * load. onResume hides ad and upgrade views for purchasers and, while PREF_IS_CHECKED_HARDWARE is
 * unset, scans the device codecs for a hardware H.264 encoder and stores the result.
 */
package com.obrinex.compressvideo.screen.main;

import kotlin.collections.ArraysKt;
import androidx.activity.result.ActivityResultLauncher;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.listimage.ListImageActivity;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.google.android.gms.activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.NoSuchElementException;

import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.BillingRunnable;
import unnamed.BundleUtils;
import kotlinx.coroutines.Job;
import unnamed.ConsentDialog;
import unnamed.ConsentResultListener;
import unnamed.DelegatingHandler;
import unnamed.Dispatcher;
import unnamed.BillingManager;
import unnamed.ImageLoader;
import unnamed.LazyFactory;
import unnamed.InterstitialAdManager;
import unnamed.ForwardingHandler;
import unnamed.LazyHolder;
import unnamed.Lists;
import unnamed.MainActionTask;
import unnamed.MainClickListener;
import unnamed.MainScreenBinding;
import unnamed.MultiTaskRunnable;
import unnamed.ResultContract;
import unnamed.StoragePermissionDialog;
import unnamed.StringUtils;
import unnamed.AdLoader;

public final class MainActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Lazy value built from LazyFactory 15; getInterstitialAds casts it to InterstitialAdManager.
     */
    public final LazyHolder interstitialLoader;
    public BillingManager iapManager;
    /**
     * Lazy AdLoader; onResume reads its state field and refreshes the banner only when it equals
     * 2.
     */
    public final LazyHolder stateHolder;
    /**
     * Forwarded to ListVideoActivity as EXTRA_VALUE_EDIT by openVideoList.
     */
    public int editMode;
    /**
     * Lazy number from MainActionTask 4; onSetupExtras posts its delayed task only when this value
     * is at least 1.
     */
    public final LazyHolder launchCounter;
    public final DelegatingHandler storageRequester;
    public final BillingEventListener filterProvider;
    /**
     * Set when showConsentPrompt runs without network; onSetupListeners clears it and calls the
     * prompt again.
     */
    public boolean needsConsentDialog;
    public boolean consentDialogShown;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * elapsedRealtime of the last accepted click, starting at 0.
     */
    public long lastClickTime;

    public final void checkStoragePermission() {
        // Either full video access or user-selected visual access opens the list directly. With
        // neither, a StoragePermissionDialog is given MainActionTask 2 and shown under the tag
        // showStorage.
        if (!getViewModelA().hasVideoAccess() && !getViewModelA().hasVisualSelectionAccess()) {
            StoragePermissionDialog dialog = new StoragePermissionDialog();
            dialog.viewModel = new MainActionTask(this, 2);
            dialog.show(getSupportFragmentManager(), "showStorage");
            return;
        }

        openVideoList();
    }

    public final InterstitialAdManager getInterstitialAds() {
        return (InterstitialAdManager) this.interstitialLoader.get();
    }

    // Debounces clicks: at most one accepted click every 300 ms.
    public final boolean isClickAllowed() {
        long currentTime = SystemClock.elapsedRealtime();
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the debounce. Clicks
        // at 1000 and 1200 ms give 200 < 300, so the second is rejected and lastClickTime stays
        // 1000.
        if (currentTime - this.lastClickTime < 300L) {
            return false;
        }
        this.lastClickTime = currentTime;
        return true;
    }

    public final void updateBannerVisibility() {
        // The container is hidden first, whatever the branch. Purchasers, or any user with ads
        // disabled, then have the container and both ad layouts set to gone.
        BundleUtils.invisible(((MainScreenBinding) getBinding()).layoutContainAllAds);

        // The banner work in MultiTaskRunnable 23 is posted to the container, so it runs on the UI
        // thread once the view is attached.
        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") && AppConfig.adsEnabled) {
            ((MainScreenBinding) getBinding()).layoutContainAllAds.post(new MultiTaskRunnable(this, 23));
        } else {
            BundleUtils.gone(((MainScreenBinding) getBinding()).layoutContainAllAds);

            BundleUtils.gone(((MainScreenBinding) getBinding()).layoutAds);

            BundleUtils.gone(((MainScreenBinding) getBinding()).layoutAdsCross);
        }
    }

    public final void showConsentPrompt() {
        // No prompt until the app has been opened at least twice: a count of 1 returns at once, a
        // count of 2 continues.
        int openCount = this.getOpenAppCount();
        if (openCount < 2) {
            return;
        }

        // true ^ x equals !x. Without network, refreshState calls this method again on its next
        // pass.
        this.needsConsentDialog = true ^ this.getViewModelA().isNetworkConnected();

        if (!AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            // The dialog is shown only to non-purchasers with is_consent set and the network
            // connected; consentDialogShown records that.
            if (AppHelper.isPremiumEnabled(this, "is_consent")) {
                if (this.getViewModelA().isNetworkConnected()) {
                    this.consentDialogShown = true;

                    ConsentDialog dialog = new ConsentDialog(this);
                    dialog.setDismissible(true);
                    dialog.resultListener = new ConsentResultListener(this, 12);
                    dialog.show(false);
                }
            }
        }
    }

    public final void loadInterstitialAd() {
        if (!AppConfig.adsEnabled) {
            return;
        }

        // Cleared only when the network is connected; otherwise refreshState retries this load and
        // the banner later.
        this.isScopeReady = !this.getViewModelA().isNetworkConnected();
        // The application must be CompressVideoApplication, since its skipInterstitial flag can
        // block the load.
        Application app = this.getApplication();
        app.getClass();
        CompressVideoApplication cvApp = (CompressVideoApplication) app;

        if (!cvApp.skipInterstitial) {
            boolean isPremium = AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED");
            if (!isPremium) {
                InterstitialAdManager adsManager = this.getInterstitialAds();
                adsManager.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
                // The ad unit id and placement are set on the shared manager before every load
                // attempt.
                adsManager.adPlacement = "207";

                // A load starts only when nothing is showing or loading and no interstitial was
                // shown recently for this application, so repeated calls from onSetupListeners do
                // not stack requests.
                if (!this.getInterstitialAds().isShowing() && !this.getInterstitialAds().isLoading()) {
                    InterstitialAdManager retryManager = this.getInterstitialAds();
                    Application retryApp = this.getApplication();
                    retryApp.getClass();
                    CompressVideoApplication retryCvApp = (CompressVideoApplication) retryApp;

                    retryManager.getClass();
                    boolean recentlyShown = InterstitialAdManager.wasShownRecently(retryCvApp);
                    if (!recentlyShown) {
                        this.getInterstitialAds().loadAd(this);
                    }
                }
            }
        }
    }

    public final void openImageList() {
        // The pending ad job is cancelled and the loading overlay and text hidden before
        // navigation, so neither carries on behind the list screen.
        Job appLifecycle = this.adJob;
        if (appLifecycle != null) {
            appLifecycle.cancel(null);
        }
        RelativeLayout loadAdsLayout = (RelativeLayout) ((MainScreenBinding) this.getBinding()).layoutLoadAds.layoutLoading;
        loadAdsLayout.getClass();
        BundleUtils.gone(loadAdsLayout);
        BundleUtils.gone((AppCompatTextView) ((MainScreenBinding) this.getBinding()).layoutLoadAds.tvLoading);
        Intent intent = new Intent(this, ListImageActivity.class);
        this.startActivity(intent, null);
    }

    public final void openVideoList() {
        // Same cleanup as openImageList, then ListVideoActivity opens with editMode as an extra.
        Job appLifecycle = this.adJob;
        if (appLifecycle != null) {
            appLifecycle.cancel(null);
        }

        RelativeLayout loadAdsRelative = (RelativeLayout) ((MainScreenBinding) this.getBinding()).layoutLoadAds.layoutLoading;
        loadAdsRelative.getClass();
        BundleUtils.gone(loadAdsRelative);

        BundleUtils.gone((AppCompatTextView) ((MainScreenBinding) this.getBinding()).layoutLoadAds.tvLoading);

        Intent videoIntent = new Intent(this, ListVideoActivity.class);
        videoIntent.putExtra("EXTRA_VALUE_EDIT", this.editMode);
        this.startActivity(videoIntent);
    }

    @Override
    public final void onSetupExtras() {

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llMergeVideo, new MainClickListener(this, 6));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llTrimVideo, new MainClickListener(this, 7));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llCompressImage, new MainClickListener(this, 8));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llCompress, new MainClickListener(this, 0));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llMyVideo, new MainClickListener(this, 1));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llFastVideo, new MainClickListener(this, 2));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).llConvertAudio, new MainClickListener(this, 3));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).imgPro, new MainClickListener(this, 4));

        BundleUtils.setOnSafeClick(((MainScreenBinding) this.getBinding()).imgSetting, new MainClickListener(this, 5));

        // showConsentPrompt may only set needsConsentDialog when offline; updateBannerVisibility
        // either schedules the banner or hides the ad views.
        this.showConsentPrompt();
        this.updateBannerVisibility();

        // The first read of launchCounter creates its value through MainActionTask 4.
        int editCount = ((Number) this.launchCounter.get()).intValue();
        // The delayed task runs only with a count of at least 1 and the network connected.
        if (editCount < 1 || !this.getViewModelA().isNetworkConnected()) {
            return;
        }

        // MultiTaskRunnable 2 runs on the main looper 100 ms after setup.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(this, 2), 100L);
    }

    @Override
    public final void onSetupView() {
        // MainActionTask 5 runs 300 ms later through BaseActivity.runDelayed.
        BaseActivity.runDelayed(300L, new MainActionTask(this, 5));
    }

    @Override
    public final void onSetupData() {
        // System bars are hidden here and again in onWindowFocusChanged each time the window
        // regains focus.
        Dispatcher.hideSystemBars(this, ((MainScreenBinding) this.getBinding()).getRoot());

        this.logEvent("MainScr_Show");
        BillingManager manager = new BillingManager(this);

        // Subscription product ids the billing manager is given for its queries.
        String[] subIds = new String[]{
                "sub_1week_7days_2024",
                "sub_1week_7days_299_2024",
                "sub_1week_7days_399_2024",
                "sub_1week_7days_499_2024",
                "sub_1year_7days_2025"
        };

        Collection subscriptions = (Collection) Lists.ofArray(subIds);
        // Only subscription ids are registered; the one-time product list is null.
        manager.lifetimeProductIds = null;
        manager.subscriptionProductIds = new ArrayList(subscriptions);

        DelegatingHandler billingCallback = this.storageRequester;
        billingCallback.getClass();

        BillingEventListener dataSource = this.filterProvider;
        dataSource.getClass();

        // filterProvider takes billing events and storageRequester purchase events. Both are
        // created in the constructor, so the getClass checks above pass.
        manager.billingListener = dataSource;
        manager.purchaseListener = billingCallback;

        // BillingRunnable 9 is chained to run after connect().
        manager.connect().then(new BillingRunnable(manager, 9));

        // onDestroy disconnects this manager and treats a null iapManager as uninitialized.
        this.iapManager = manager;
        // The interstitial load runs after billing is set up and checks the purchase flag itself.
        this.loadInterstitialAd();
    }

    @Override
    public final void onSetupListeners() {
        // The flag is cleared before the call, so showConsentPrompt can set it again if the
        // network is still down.
        if (this.needsConsentDialog) {
            this.needsConsentDialog = false;
            this.showConsentPrompt();
        }

        // isScopeReady is set by loadInterstitialAd when offline; only a non-purchaser with ads
        // enabled enters this retry branch.
        if (this.isScopeReady) {
            boolean isPremium = AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED");
            if (!isPremium && AppConfig.adsEnabled) {
                this.loadInterstitialAd();
                this.updateBannerVisibility();
                // Clearing after the calls overrides the value loadInterstitialAd just wrote, so
                // each offline flag triggers this retry once even if the network is still down.
                this.isScopeReady = false;
            }
        }
    }

    @Override
    public final void onSetupObservers() {
        // AppOpenManager calls this on its host activity before posting an app-open ad; it hides
        // the banner containers.
        BundleUtils.invisible(((MainScreenBinding) this.getBinding()).layoutContainAllAds);

        BundleUtils.invisible(((MainScreenBinding) this.getBinding()).layoutAdsCross);
    }

    @Override
    public final int getLayoutId() {
        setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_main;
    }

    @Override
    public final void onDestroy() {
        BillingManager iap = this.iapManager;
        // A null iapManager means onSetupData never assigned it. throw null raises a
        // NullPointerException if throwUninitialized returns normally.
        if (iap == null) {
            ImageLoader.throwUninitialized("iapHelper");
            throw null;
        }

        // Billing is disconnected and the interstitial manager reset before super.onDestroy.
        iap.disconnect();
        this.getInterstitialAds().reset();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each known request code logs ALL for full access or USER_SELECTED for partial access,
        // then opens its screen: 8 opens MyVideosActivity, 1002 the video list and 1003 the image
        // list. The screen opens even when nothing was granted, and other codes are ignored.
        switch (requestCode) {
            case 8: {
                boolean hasAllAccess = this.getViewModelA().hasVideoAccess();
                boolean hasPartialAccess = this.getViewModelA().hasVisualSelectionAccess();

                if (hasAllAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "ALL");
                } else if (hasPartialAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "USER_SELECTED");
                }

                this.startActivity(new Intent(this, MyVideosActivity.class));
                break;
            }

            case 1002: {
                boolean hasAllAccess = this.getViewModelA().hasVideoAccess();
                boolean hasPartialAccess = this.getViewModelA().hasVisualSelectionAccess();

                if (hasAllAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "ALL");
                } else if (hasPartialAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "USER_SELECTED");
                }

                this.openVideoList();
                break;
            }

            case 1003: {
                // Image requests check image access where the other cases check video access.
                boolean hasAllAccess = this.getViewModelA().hasImagesAccess();
                boolean hasPartialAccess = this.getViewModelA().hasVisualSelectionAccess();

                if (hasAllAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "ALL");
                } else if (hasPartialAccess) {
                    this.logEventWithParam("Permission_Media_Success", "media_permission", "USER_SELECTED");
                }

                this.openImageList();
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        activity.onCreate(this);
        super.onResume();

        // Purchasers lose the upgrade button and all ad views. Non-purchasers with ads disabled
        // lose only the container. Everyone else gets a banner refresh when the AdLoader state is
        // 2 and the network is connected.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.gone(((MainScreenBinding) this.getBinding()).imgPro);

            BundleUtils.gone(((MainScreenBinding) this.getBinding()).layoutContainAllAds);

            BundleUtils.gone(((MainScreenBinding) this.getBinding()).layoutAds);

            BundleUtils.gone(((MainScreenBinding) this.getBinding()).layoutAdsCross);

        } else if (!AppConfig.adsEnabled) {
            BundleUtils.gone(((MainScreenBinding) this.getBinding()).layoutContainAllAds);

        } else {
            int currentState = ((AdLoader) this.stateHolder.get()).state;
            if (currentState == 2) {
                if (this.getViewModelA().isNetworkConnected()) {
                    this.updateBannerVisibility();
                }
            }
        }

        SharedPreferences prefs = AppHelper.getPrefs(this);
        boolean alreadyChecked = prefs.getBoolean("PREF_IS_CHECKED_HARDWARE", false);

        // Detect once whether a hardware H.264 encoder is available and remember the result.
        if (!alreadyChecked) {
            // The flag is written before the scan, so if the scan throws, it is not repeated on
            // later resumes.
            AppHelper.putPref(this, "PREF_IS_CHECKED_HARDWARE", Boolean.TRUE);

            // MediaCodecList(1) is ALL_CODECS, which lists every codec, so the loop below filters
            // by encoder and MIME type.
            MediaCodecList codecList = new MediaCodecList(1);
            MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
            codecInfos.getClass();

            int index = 0;
            boolean isHardwareEncoderFound = false;

            while (index < codecInfos.length) {
                MediaCodecInfo codecInfo;
                try {
                    codecInfo = codecInfos[index];
                } catch (ArrayIndexOutOfBoundsException ex) {
                    throw new NoSuchElementException(ex.getMessage());
                }
                index++;

                if (codecInfo.isEncoder()) {
                    String[] supportedTypes = codecInfo.getSupportedTypes();
                    supportedTypes.getClass();

                    // Only encoders that list video/avc, the H.264 type, are considered.
                    boolean isAvcSupported = ArraysKt.contains(supportedTypes, "video/avc");
                    if (isAvcSupported) {
                        // From API 29 the platform reports hardware acceleration directly, and the
                        // first hardware AVC encoder ends the scan.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            boolean isHardware = codecInfo.isHardwareAccelerated();
                            if (isHardware) {
                                isHardwareEncoderFound = true;
                                break;
                            }
                        } else {
                            // Before API 29 the name is lowercased with Locale.ROOT so locale
                            // rules cannot change the match. Names starting omx.google. or
                            // c2.android., or matching sw. via StringUtils.containsText, count as
                            // software. For example, omx.google.h264.encoder is skipped, while a
                            // name with none of these markers counts as hardware and ends the
                            // scan.
                            String codecName = codecInfo.getName();
                            codecName.getClass();
                            String normalizedName = codecName.toLowerCase(Locale.ROOT);
                            normalizedName.getClass();

                            if (!normalizedName.startsWith("omx.google.")
                                    && !normalizedName.startsWith("c2.android.")
                                    && !StringUtils.containsText(normalizedName, "sw.", false)) {
                                isHardwareEncoderFound = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Stored as false when no AVC encoder passes, including when the device lists none.
            AppHelper.putPref(this, "PREF_IS_SUPPORT_HARDWARE", isHardwareEncoderFound);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Bars are hidden again only on gaining focus; losing focus leaves them as they are.
        if (hasFocus) {
            Dispatcher.hideSystemBars(this, ((MainScreenBinding) this.getBinding()).getRoot());
        }
    }

    /**
     * Billing is ready and the user has not bought premium (DelegatingHandler.initBilling): the
     * upgrade button is shown (onResume hides it only for a purchaser).
     */
    public final void onNotPurchased() {
        BundleUtils.show(((MainScreenBinding) this.getBinding()).imgPro);
    }

    public MainActivity() {
        LazyFactory factory = new LazyFactory(15);
        interstitialLoader = new LazyHolder(factory);
        MainActionTask stateTask = new MainActionTask(this, 3);
        stateHolder = new LazyHolder(stateTask);
        MainActionTask counterTask = new MainActionTask(this, 4);
        launchCounter = new LazyHolder(counterTask);
        storageRequester = new DelegatingHandler(this, 12);
        filterProvider = new BillingEventListener();
        ResultContract contract = new ResultContract(1);
        // Registered during construction, as the Activity Result API requires registration before
        // the activity starts. Results go to ForwardingHandler 28.
        permissionLauncher = registerForResult(new ForwardingHandler(this, 28), contract);
    }
}
