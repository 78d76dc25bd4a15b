/*
 * Runs the progress screen for a job carried out by RenderService. onSetupData reads the launching
 * intent's extras according to editMode: a video list for modes 1 and 3, a single path with size
 * and trim times for 2, 4 and 6, and an image list for 7. It then starts the service with those
 * same extras. onSetupExtras builds the UI from the mode, the premium and auto-save-lock prefs,
 * and the notification permission. onStart binds to the service and onStop unbinds, while onResume
 * applies and clears the success or failure flags held in pendingFlags. onDestroy logs closeReason
 * and tears down FFmpeg, the service job, the reminder work and the notification.
 */
package com.obrinex.compressvideo.screen.render;

import androidx.activity.result.ActivityResultLauncher;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.bumptech.glide.Glide;
import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.service.RenderService;
import com.obrinex.compressvideo.widget.squareprogressbar.SquareProgressView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import np.NPFog;

import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import unnamed.BillingManager;
import unnamed.BundleUtils;
import unnamed.CallbackAdapter;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineLauncher;
import unnamed.RenderFailedDialogBinding;
import unnamed.Dispatcher;
import unnamed.DispatcherProvider;
import unnamed.FailureResult;
import unnamed.ImageItem;
import unnamed.ImageLoader;
import unnamed.InterstitialAdManager;
import unnamed.LazyHolder;
import unnamed.LifecycleScopes;
import unnamed.MainDispatcherHolder;
import unnamed.LazyFactory;
import unnamed.PaywallDialog;
import unnamed.RenderClickListener;
import unnamed.RenderServiceConnection;
import unnamed.RenderTask;
import unnamed.RenderUiHelper;
import unnamed.ResultContract;
import unnamed.ResultUtils;
import unnamed.StepContinuation;
import unnamed.ToggleState;
import unnamed.UnitHolder;
import unnamed.VideoItem;
import unnamed.VideoProcessingBinding;
import unnamed.WorkScheduler;

/**
 * Represents the logic for displaying the [RenderActivity].
 * Handles user interactions and data initialization for this screen.
 */
public final class RenderActivity extends BaseActivity {
    public PaywallDialog interstitialManager;
    public boolean needsRefresh;
    /**
     * Selects which extras are read and where the thumbnail comes from: 1 to 4, 6 or 7. Any other
     * value, including the 0 set when there is no intent, reads nothing and shows no thumbnail.
     */
    public int editMode;
    /**
     * Filled from VIDEO_LIST_SELECTED in modes 1 and 3. After onSetupData it is never null,
     * because a missing extra becomes an empty list.
     */
    public ArrayList videoList;
    public final ArrayList selectedItems;
    public final ArrayList tempItems;
    /**
     * Filled from IMAGE_LIST_SELECTED in mode 7. Like videoList, it is an empty list rather than
     * null when the extra is absent.
     */
    public ArrayList imageList;
    public String lastRenderedPath;
    public String videoPath;
    public int videoWidth;
    public int videoHeight;
    /**
     * Set only in modes 2 and 6; in mode 4 it keeps its default 0.
     */
    public long trimStartTime;
    /**
     * End minus start for modes 2 and 6, or the raw duration extra in mode 4.
     */
    public long trimDuration;
    public long createTime;
    public long viewTime;
    /**
     * Milliseconds from startTime to the first onStop. 0 means nothing has been recorded yet, so
     * the Render_Time event is logged once per screen.
     */
    public long stopTime;
    /**
     * Read in onDestroy: while false, a skip-inter pref of 1 is reset to 0 there.
     */
    public boolean isInterShown;
    public RenderService renderService;
    /**
     * Guards unbindService in onStop and is cleared there after unbinding.
     */
    public boolean isServiceBound;
    /**
     * True only when the PREFS_SKIP_INTER_STATE pref holds exactly 1 at setup time.
     */
    public boolean skipInterState;
    public long startTime;
    public boolean canShowInter;
    /**
     * Holds -1 until onSetupData stores the number of earlier showings read from prefs.
     */
    public int showCount;
    public float renderProgress;
    public int lastState;
    public int currentPosition;
    public boolean isCancelled;
    public boolean renderSucceeded;
    public int renderStatus;
    public static final int DEFAULT_ZERO = 0;
    /**
     * Logged in onDestroy. It stays "wait_until_done" unless onBackPressed replaces it with
     * "back_system".
     */
    public String closeReason;
    public int pendingRequest;

    /**
     * Built lazily on first getValue; getInterstitialAd casts its value to InterstitialAdManager.
     */
    public final LazyHolder lazyBinder;
    public final LazyHolder lazyBannerView;
    public final LazyHolder lazyProgressView;
    public final LazyHolder lazyRemindView;
    public final LazyHolder lazyExtraView;
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Success and failure flags consumed by onResume; both start false.
     */
    public final ToggleState pendingFlags;
    /**
     * The same instance must go to bindService and unbindService, because Android matches
     * unbinding by the connection object.
     */
    public final RenderServiceConnection serviceConnection;

    /**
     * All lazy holders, lists and the result launcher are created here, so they exist before any
     * lifecycle callback.
     */
    public RenderActivity() {
        lazyBinder = new LazyHolder(new LazyFactory(28));

        final ToggleState setting6 = new ToggleState();
        setting6.pendingFailure = false;
        setting6.pendingSuccess = false;
        pendingFlags = setting6;

        // -1 marks these values as not yet set; canShowInter defaults to true until the intent
        // says otherwise.
        lastState = -1;
        canShowInter = true;
        showCount = -1;
        videoList = new ArrayList();
        selectedItems = new ArrayList();
        tempItems = new ArrayList();
        imageList = new ArrayList();

        lazyBannerView = new LazyHolder(new RenderTask(this, 3));
        lazyProgressView = new LazyHolder(new RenderTask(this, 4));
        lazyRemindView = new LazyHolder(new RenderTask(this, 5));
        lazyExtraView = new LazyHolder(new RenderTask(this, 6));

        final ActivityResultLauncher item = registerForResult(new CallbackAdapter(this, 3), new ResultContract(1));
        permissionLauncher = item;

        closeReason = "wait_until_done";
        pendingRequest = -1;
        serviceConnection = new RenderServiceConnection(this, 0);
    }

    @Override
    public final void onSetupView() {
        // Defers the view work by 300 ms through BaseActivity.runDelayed instead of running it
        // right away.
        BaseActivity.runDelayed(300L, new RenderTask(this, 7));
    }

    @Override
    public final void onSetupData() {
        logEvent("RenderScr_Show");
        // Reads the showing count (default 0), keeps it in showCount, then writes count + 1. On
        // the first showing, 0 is kept and 1 is stored.
        int intPref = AppHelper.getIntPref(0, this, "PREFS_COUNT_TIME_SHOW_RENDER");
        showCount = intPref;
        String str = "devtag";
        Log.d(str, "onCreate: render");
        AppHelper.putPref(this, "PREFS_COUNT_TIME_SHOW_RENDER", showCount + 1);
        final Intent intent9 = getIntent();
        // Defaults to mode 1 when the extra is missing but the intent exists.
        editMode = intent9 != null ? intent9.getIntExtra("EXTRA_VALUE_EDIT", 1) : 0;
        final Intent intent10 = getIntent();
        canShowInter = intent10 != null ? intent10.getBooleanExtra("EXTRA_IS_CAN_SHOW_INTER", true) : true;
        // The pref is compared with 1, so any other stored value leaves the skip off.
        skipInterState = AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE") == 1 ? true : false;
        // startTime is the base for the Render_Time duration logged in onStop.
        startTime = System.currentTimeMillis();
        createTime = System.currentTimeMillis();
        switch (editMode) {
            case 1: {
                final Intent intent20 = getIntent();
                ArrayList setting3;
                if (intent20 != null) {
                    // getParcelableArrayListExtra returns null when the key is absent; the
                    // fallback below swaps in an empty list so later size and isEmpty calls work.
                    setting3 = intent20.getParcelableArrayListExtra("VIDEO_LIST_SELECTED");
                } else {
                    setting3 = null;
                }
                if (setting3 == null) {
                    setting3 = new ArrayList();
                }
                videoList = setting3;
                break;
            }
            case 2: {
                final Intent intent21 = getIntent();
                videoPath = intent21 != null ? intent21.getStringExtra("EXTRA_VIDEO_PATH") : null;
                final Intent intent22 = getIntent();
                videoWidth = intent22 != null ? intent22.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                final Intent intent23 = getIntent();
                videoHeight = intent23 != null ? intent23.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                final Intent intent24 = getIntent();
                trimStartTime = intent24 != null ? intent24.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L) : 0L;
                final Intent intent25 = getIntent();
                if (intent25 != null) {
                    intent25.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0);
                }
                final Intent intent26 = getIntent();
                if (intent26 != null) {
                    intent26.getFloatExtra("EXTRA_VIDEO_TRIM_BITRATE", 0f);
                }
                final Intent intent27 = getIntent();
                if (intent27 != null) {
                    intent27.getFloatExtra("EXTRA_VIDEO_TRIM_FRAMERATE", 0f);
                }
                final Intent intent28 = getIntent();
                long trimStart = intent28 != null ? intent28.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L) : 0L;
                final Intent intent29 = getIntent();
                // The end time is read as an int extra and the start as a long. With start 1500
                // and end 6500 the duration is 5000; with no end extra it becomes -1500.
                trimDuration = (intent29 != null ? intent29.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0) : 0) - trimStart;
                break;
            }
            case 3: {
                final Intent intent12 = getIntent();
                ArrayList setting2;
                if (intent12 != null) {
                    setting2 = intent12.getParcelableArrayListExtra("VIDEO_LIST_SELECTED");
                } else {
                    setting2 = null;
                }
                if (setting2 == null) {
                    setting2 = new ArrayList();
                }
                videoList = setting2;
                break;
            }
            case 4: {
                final Intent intent9b = getIntent();
                videoPath = intent9b != null ? intent9b.getStringExtra("EXTRA_VIDEO_PATH") : null;
                final Intent intent10b = getIntent();
                videoWidth = intent10b != null ? intent10b.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                final Intent intent11b = getIntent();
                videoHeight = intent11b != null ? intent11b.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                final Intent intent12b = getIntent();
                videoHeight = intent12b != null ? intent12b.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                final Intent intent13b = getIntent();
                // Mode 4 takes the duration directly from EXTRA_VIDEO_DURATION, with no start
                // offset.
                trimDuration = intent13b != null ? intent13b.getIntExtra("EXTRA_VIDEO_DURATION", 0) : 0;
                break;
            }
            case 6: {
                final Intent intent21c = getIntent();
                videoPath = intent21c != null ? intent21c.getStringExtra("EXTRA_VIDEO_PATH") : null;
                final Intent intent22c = getIntent();
                videoWidth = intent22c != null ? intent22c.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
                final Intent intent23c = getIntent();
                videoHeight = intent23c != null ? intent23c.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
                final Intent intent24c = getIntent();
                trimStartTime = intent24c != null ? intent24c.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L) : 0L;
                final Intent intent25c = getIntent();
                // Same arithmetic as mode 2, but it subtracts the trimStartTime field just read.
                trimDuration = (intent25c != null ? intent25c.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0) : 0) - trimStartTime;
                break;
            }
            case 7: {
                final Intent intent8b = getIntent();
                ArrayList setting1;
                if (intent8b != null) {
                    setting1 = intent8b.getParcelableArrayListExtra("IMAGE_LIST_SELECTED");
                } else {
                    setting1 = null;
                }
                if (setting1 == null) {
                    setting1 = new ArrayList();
                }
                imageList = setting1;
                // Each element is cast to ImageItem for the log line, so an element of another
                // type throws here.
                for (Object item : setting1) {
                    Log.d(str, "onCreate: data = " + (ImageItem) item);
                }
                break;
            }
            default:
                break;
        }
        // Ads and the interstitial are prepared before the service starts working.
        RenderUiHelper.prepareAds(this);
        RenderUiHelper.prepareInterstitial(this);
        Intent serviceIntent = new Intent(this, RenderService.class);
        // Copies every extra of the launching intent, so the service sees the same mode, paths and
        // trim values that this screen read.
        serviceIntent.putExtras(getIntent());
        startForegroundService(serviceIntent);
    }

    @Override
    public final void onSetupListeners() {
        // Clearing isScopeReady before preparing makes this block run once each time the flag is
        // set, and only for non-purchasers.
        if (isScopeReady && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            isScopeReady = false;
            RenderUiHelper.prepareAds(this);
            RenderUiHelper.prepareInterstitial(this);
        }
    }

    @Override
    public final void onSetupObservers() {
        // invisible rather than gone, so the ad area keeps its space in the layout.
        BundleUtils.invisible(((VideoProcessingBinding) getBinding()).layoutAds);
    }

    /**
     * Setup extra state and UI components
     */
    @Override
    public final void onSetupExtras() {
        BackPressCallback pref = new BackPressCallback(this, 1);
        getOnBackPressedDispatcher().addCallback(pref);
        // Underline the cancel text
        ((VideoProcessingBinding) getBinding()).tvCancel.setPaintFlags(((VideoProcessingBinding) getBinding()).tvCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The locked case: not mode 6 or 7, the auto-save lock pref on, and not premium. It hides
        // the billing layout and uses the darker overlay, alpha D9 (about 85% opaque) against 80
        // (about 50%).
        if (editMode != 7 && editMode != 6
                && (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false) && !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED"))) {
            ((VideoProcessingBinding) getBinding()).viewTransparent.setBackgroundColor(Color.parseColor("#D9000000"));
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutUiBilling);
        } else {
            ((VideoProcessingBinding) getBinding()).viewTransparent.setBackgroundColor(Color.parseColor("#80000000"));
            if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
                // Premium users keep the billing layout's space but do not see it.
                BundleUtils.invisible(((VideoProcessingBinding) getBinding()).layoutUiBilling);
            } else {
                ((VideoProcessingBinding) getBinding()).tvCtaUi3.setText(getString(NPFog.d(2103055760)));
                ((VideoProcessingBinding) getBinding()).tvContentUi3.setText(getString(NPFog.d(2103055761)));
                ImageLoader.loadDrawable(((VideoProcessingBinding) getBinding()).imgBgCta, com.obrinex.compress.video.reduce.size.R.drawable.img_bg_cta_render);
                // Non-premium: fills the CTA texts and background, then runs a further task 300 ms
                // later.
                BaseActivity.runDelayed(300L, new RenderTask(this, 0));
            }
        }

        ((VideoProcessingBinding) getBinding()).progressThumb.setProgress(0);
        ((VideoProcessingBinding) getBinding()).progressThumb.setWidth(8);
        int radius = AppHelper.dpToPx(24, this);
        Log.d("devtag", "onView: radius = " + radius);
        SquareProgressView progressView = ((VideoProcessingBinding) getBinding()).progressThumb.progressView;
        // The radius is written straight into the view's field, so invalidate is needed for it to
        // be redrawn.
        progressView.cornerRadius = radius;
        progressView.invalidate();
        ((VideoProcessingBinding) getBinding()).progressThumb.setImage(com.obrinex.compress.video.reduce.size.R.drawable.img_bg_thumb_default);
        this.viewTime = System.currentTimeMillis();
        // The failure dialog root below comes from lazyBannerView, created on its first getValue.
        LazyHolder vp = lazyBannerView;

        switch (editMode) {
            case 1: {
                // The counter appears only for more than one video; 3 videos show "1/3".
                if (videoList.size() > 1) {
                    BundleUtils.visible(((VideoProcessingBinding) getBinding()).tvCurrentVideo);
                    ((VideoProcessingBinding) getBinding()).tvCurrentVideo.setText("1/" + videoList.size());
                }
                // An empty list counts as a failure: toast, failure dialog, and a stop of the
                // service started in onSetupData.
                if (videoList.isEmpty()) {
                    showToast(getString(com.obrinex.compress.video.reduce.size.R.string.compress_video_fail));
                    View failView = ((RenderFailedDialogBinding) vp.getValue()).getRoot();
                    RenderUiHelper.showRenderFailed(this, failView);
                    stopService(new Intent(this, RenderService.class));
                } else {
                    Glide.with(this).load(((VideoItem) videoList.get(0)).path).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                }
                break;
            }
            case 2: {
                Glide.with(this).load(videoPath).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                break;
            }
            case 3: {
                // Unlike mode 1, mode 3 shows no counter and simply leaves the default thumbnail
                // when the list is empty.
                if (!videoList.isEmpty()) {
                    Glide.with(this).load(((VideoItem) videoList.get(0)).path).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                }
                break;
            }
            case 4: {
                Glide.with(this).load(videoPath).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                break;
            }
            case 6: {
                Glide.with(this).load(videoPath).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                break;
            }
            case 7: {
                if (imageList.size() > 1) {
                    BundleUtils.visible(((VideoProcessingBinding) getBinding()).tvCurrentVideo);
                    ((VideoProcessingBinding) getBinding()).tvCurrentVideo.setText("1/" + imageList.size());
                }
                // Same failure path as mode 1 for an empty image list.
                if (imageList.isEmpty()) {
                    showToast(getString(com.obrinex.compress.video.reduce.size.R.string.compress_video_fail));
                    View failView = ((RenderFailedDialogBinding) vp.getValue()).getRoot();
                    RenderUiHelper.showRenderFailed(this, failView);
                    stopService(new Intent(this, RenderService.class));
                } else {
                    Glide.with(this).load(((ImageItem) imageList.get(0)).path).into(((VideoProcessingBinding) getBinding()).imgThumbnail);
                }
                break;
            }
            default:
                break;
        }

        BundleUtils.setOnSingleClick(((VideoProcessingBinding) getBinding()).tvCancel, new RenderClickListener(this, 1));
        BundleUtils.setOnSingleClick(((VideoProcessingBinding) getBinding()).layoutUiBilling, new RenderClickListener(this, 2));
        // With notification permission the "don't close" hint and background show. Without it, the
        // layout that requests permission is shown instead.
        if (hasNotificationPermission()) {
            BundleUtils.visible(((VideoProcessingBinding) getBinding()).imgBg);
            BundleUtils.visible(((VideoProcessingBinding) getBinding()).tvDontClose);
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutRequestPermissionNotify);
        } else {
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).imgBg);
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).tvDontClose);
            BundleUtils.visible(((VideoProcessingBinding) getBinding()).layoutRequestPermissionNotify);
        }

        BundleUtils.setOnSingleClick(((VideoProcessingBinding) getBinding()).layoutRequestPermissionNotify, new RenderClickListener(this, 3));
    }

    @Override
    public final int getLayoutId() {
        // Side effect: the transparent status bar is set whenever the layout id is requested.
        this.setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_render;
    }

    public final InterstitialAdManager getInterstitialAd() {
        return (InterstitialAdManager) lazyBinder.getValue();
    }

    public final void onStateRender(String message) {
        LifecycleCoroutineScopeImpl scope = LifecycleScopes.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
        // The service reports from its FFmpeg threads; the coroutine runs on the main thread, as
        // it changes views, inside the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(scope, MainDispatcherHolder.main, new StepContinuation(message, this, null, 21), 2);
    }

    @Override
    public final void onBackPressed() {
        Object result;
        try {
            // getTopDialog may throw; the throwable is wrapped as a FailureResult instead of
            // propagating.
            result = AppConfig.getTopDialog(((VideoProcessingBinding) getBinding()).containerDialog);
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // Only leave the screen when no dialog in the container handled the back press
        if ((ResultUtils.exceptionOrNull(result) != null ? null : result) == null) {
            this.closeReason = "back_system";
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        String closeReason = this.closeReason;
        logEventWithParam("Render_Activity", "Render_Activity", closeReason);
        // Resets the skip pref to 0 when no interstitial was shown, so the next screen reads
        // skipInterState as false.
        if (isInterShown == false && AppHelper.getIntPref(0, this, "PREFS_SKIP_INTER_STATE") == 1) {
            AppHelper.putPref(this, "PREFS_SKIP_INTER_STATE", 0);
        }
        PaywallDialog dialog = interstitialManager;
        if (dialog != null) {
            // Disconnects the paywall's billing client, if a paywall and its client exist.
            final BillingManager billing = dialog.billingClient;
            if (billing != null) {
                billing.disconnect();
            }
        }
        getInterstitialAd().reset();
        // Cancels all FFmpegKit sessions, then tells the bound service, if any, to stop rendering.
        FFmpegKit.cancel();
        RenderService service = renderService;
        if (service != null) {
            RenderService.stopRendering(service);
        }
        WorkScheduler workManager = WorkScheduler.getInstance(this);
        // Removes the scheduled reminder and notification id 2, so neither outlives the screen.
        workManager.cancelUniqueWork("render_remind_work");
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(2);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1999 is handled; other codes go only to super.
        if (requestCode == 1999) {
            VideoProcessingBinding binding = (VideoProcessingBinding) getBinding();

            // When granted, shows the same views as onSetupExtras' permission branch and stops
            // here.
            if (hasNotificationPermission()) {
                BundleUtils.visible(binding.tvDontClose);
                BundleUtils.gone(binding.layoutRequestPermissionNotify);
                BundleUtils.visible(binding.imgBg);
                return;
            }
            Object result;
            try {
                // Any throw from the rationale check is captured and recorded to Crashlytics
                // rather than crashing the callback.
                AppHelper.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS);
                result = UnitHolder.INSTANCE;
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            Throwable exception = ResultUtils.exceptionOrNull(result);
            if (exception != null) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Application application = getApplication();
        CompressVideoApplication app = (CompressVideoApplication) application;
        boolean disabled = false;
        // onStart sets this to true and onResume sets it back to false. It is true only between
        // those two calls.
        app.skipAppOpenAd = false;

        // needsRefresh makes onResume recheck the permission once, then clears itself.
        if (needsRefresh) {
            needsRefresh = false;
            if (hasNotificationPermission()) {
                BundleUtils.visible(((VideoProcessingBinding) getBinding()).tvDontClose);
                BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutRequestPermissionNotify);
                BundleUtils.visible(((VideoProcessingBinding) getBinding()).imgBg);
            }
        }

        // Apply a render result that arrived while the screen was not in front
        ToggleState pendingFlags = this.pendingFlags;
        // Success wins over failure if both are set: progress is forced to 100, then the success
        // handling runs.
        if (pendingFlags.pendingSuccess) {
            RenderUiHelper.updateProgress(this, 100);
            RenderUiHelper.onRenderSuccess(this);
        } else if (pendingFlags.pendingFailure) {
            View failView = ((RenderFailedDialogBinding) lazyBannerView.getValue()).getRoot();
            RenderUiHelper.showRenderFailed(this, failView);
        }
        // Both flags are cleared afterwards, so a stored result is applied only on one resume.
        this.pendingFlags.pendingFailure = false;
        this.pendingFlags.pendingSuccess = false;

        // The same lock test as onSetupExtras. With the lock pref off, `disabled` (false) makes
        // the test fail and the premium branch is tried.
        if (editMode != 7 && editMode != 6
                && (AppHelper.getPrefs(this).getBoolean("is_lock_auto_save_video", false) ? !AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") : disabled)) {
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutUiBilling);
        } else if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED")) {
            BundleUtils.invisible(((VideoProcessingBinding) getBinding()).layoutUiBilling);
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutAds);
            BundleUtils.gone(((VideoProcessingBinding) getBinding()).layoutContainAllAds);
        }

        // When the global ads switch is off, both ad layouts are hidden regardless of purchase
        // state.
        if (!AppConfig.adsEnabled) {
            VideoProcessingBinding binding = (VideoProcessingBinding) getBinding();
            BundleUtils.gone(binding.layoutAds);
            BundleUtils.gone(binding.layoutContainAllAds);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ((CompressVideoApplication) getApplication()).skipAppOpenAd = true;
        // The service is created if it is not running. The bind is made on every start.
        bindService(new Intent(this, RenderService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the flag check.
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }

        // Log the time spent until the screen was first left, in minutes
        if (stopTime == 0L) {
            // Integer division truncates to whole minutes: 150000 ms is logged as "2m".
            stopTime = System.currentTimeMillis() - startTime;
            logEventWithParam("Render_Time", "Render_Time", stopTime / 60000L + "m");
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on both gaining and losing focus, hiding the system bars again each time.
        Dispatcher.hideSystemBars(this, ((VideoProcessingBinding) getBinding()).getRoot());
    }

}
