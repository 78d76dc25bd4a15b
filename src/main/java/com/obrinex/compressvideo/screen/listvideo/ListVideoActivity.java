/*
 * Shows videos in a three-column grid, lets the user pick one or several, and forwards the pick to
 * an editing screen. The screen is chosen by the edit-mode extra: 1 compress, 2 trim, 3 merge, 4
 * speed, 6 audio conversion. onSetupExtras reads the intent, wires the folder list, the optional
 * strip of selected items, the grid and every click handler, checks video access, and may prepare
 * an interstitial depending on flow type and purchase state. selectedVideos holds a multi-pick,
 * selectedVideo a single pick, and selectedVideosLiveData republishes the list so its observer can
 * refresh the UI. A tap on next goes through onNextClicked, which may route via a paywall or an ad
 * before openNextScreen builds the intent; onDestroy cancels the jobs and resets the ad manager.
 */
package com.obrinex.compressvideo.screen.listvideo;

import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.remote_config.RemoteConfig;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;
import com.obrinex.compressvideo.screen.paywall.PaywallActivity;
import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.obrinex.compressvideo.widget.WrapContentGridLayoutManager;
import com.obrinex.compressvideo.widget.WrapContentLinearLayoutManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import np.NPFog;

import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.ResultContract;
import unnamed.LazyFactory;
import unnamed.AnalyticsHolder;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.AtomicHelper;
import unnamed.BaseActivity;
import unnamed.BundleUtils;
import unnamed.CallbackHolder;
import unnamed.ColorHelper;
import unnamed.Dispatcher;
import unnamed.ImageLoader;
import unnamed.InsetsListener;
import unnamed.InterstitialAdManager;
import unnamed.LazyHolder;
import unnamed.ListVideoClickListener;
import unnamed.ListVideoLambda;
import unnamed.ObjectUtils;
import unnamed.ObserverAdapter;
import unnamed.PreviewAdapter;
import unnamed.ListVideoResultCallback;
import unnamed.ScreenAction;
import unnamed.SelectionHost;
import unnamed.ReorderTouchHelper;
import unnamed.AnimationEndAction;
import unnamed.ListVideoAction;
import unnamed.VideoFolder;
import unnamed.VideoItem;
import unnamed.VideoListBinding;
import unnamed.VideoSelectAdapter;

/**
 * Fills the hooks of BaseActivity, bound to VideoListBinding; the lazy holders below create their
 * adapters and helpers from this activity.
 */
public final class ListVideoActivity extends BaseActivity<VideoListBinding> {
    public static final int NO_POSITION;
    /**
     * Read from EXTRA_FROM_PREVIEW. Together with showPromoList it schedules a delayed action, and
     * on back it opens the main activity before the activity itself goes back.
     */
    public boolean fromPreview;
    /**
     * Starts with an empty list, but onSetupExtras and resetSelectionUi set it to the
     * selectedVideos instance itself, so observers get the same list object the activity mutates.
     */
    public final MutableLiveData selectedVideosLiveData = new MutableLiveData(new ArrayList());
    /**
     * Supplies the adapter of the vertical folder list rclFolder.
     */
    public final LazyHolder listAdapter = new LazyHolder(new ListVideoLambda(this, 0));
    /**
     * Supplies the grid adapter returned by getVideoAdapter.
     */
    public final LazyHolder thumbAdapter = new LazyHolder(new ListVideoLambda(this, 7));
    public final LazyHolder adManager = new LazyHolder(new LazyFactory(14));
    public final LazyHolder paywallHelper = new LazyHolder(new ListVideoLambda(this, 8));
    public final ArrayList pendingRequests = new ArrayList();
    /**
     * Supplies the adapter of the horizontal selected-items strip, which is only attached when
     * showPromoList is true.
     */
    public final LazyHolder previewAdapter = new LazyHolder(new ListVideoLambda(this, 9));
    /**
     * Its value, read as an int, is what getFlowType returns and what picks the paywall, ad or
     * notification-permission paths.
     */
    public final LazyHolder renderCountProvider = new LazyHolder(new ListVideoLambda(this, 10));
    public final ActivityResultLauncher videoPickerLauncher = registerForResult(new ListVideoResultCallback(this, 1), new ResultContract(1));
    /**
     * Used by onNextClicked to open the paywall when the render-count rule matches.
     */
    public final ActivityResultLauncher paywallLauncher = registerForResult(new ListVideoResultCallback(this, 2), new ResultContract(1));
    /**
     * Used by openNextScreen in edit mode 3, so the merge screen is started for a result instead
     * of with startActivity.
     */
    public final ActivityResultLauncher mergeLauncher = registerForResult(new ListVideoResultCallback(this, 3), new ResultContract(1));
    public final ActivityResultLauncher settingsLauncher = registerForResult(new ListVideoResultCallback(this, 0), new ResultContract(1));
    /**
     * A ReorderTouchHelper that is attached to the selected-items strip only when showPromoList is
     * true.
     */
    public final LazyHolder snapHelper = new LazyHolder(new ListVideoLambda(this, 4));
    /**
     * Multi-selection used by edit modes 1 and 3; cleared and republished by onSetupExtras and
     * resetSelectionUi.
     */
    public final ArrayList selectedVideos = new ArrayList();
    /**
     * Single pick used by modes 2, 4 and 6, and as the fallback in mode 1 when selectedVideos is
     * empty.
     */
    public VideoItem selectedVideo;
    public final ArrayList<VideoFolder> pendingVideos = new ArrayList<>();
    /**
     * True for mode 3, and for mode 1 on every entry except the very first compress flow; decides
     * whether the selected-items strip is set up.
     */
    public boolean showPromoList;
    /**
     * Consumed once by onResume: cleared there before access is re-checked, so each setting
     * triggers at most one check.
     */
    public boolean pendingPermissionCheck;
    public boolean fromNotify;
    /**
     * Defaults to 1 when EXTRA_VALUE_EDIT is absent; the mode values are listed in openNextScreen.
     */
    public int editMode;
    /**
     * scanJob, renderJob and timerJob are each cancelled in onDestroy when non-null.
     */
    public Job scanJob;
    public Job renderJob;
    public Job timerJob;

    static {
        NO_POSITION = 0;
    }

    public final VideoSelectAdapter getVideoAdapter() {
        return (VideoSelectAdapter) this.thumbAdapter.getValue();
    }

    public final InterstitialAdManager getAdManager() {
        return (InterstitialAdManager) this.adManager.getValue();
    }

    /**
     * Reads the value as a Number: 1 takes the paywall path on next, 2 asks for notification
     * permission, and 3 or more prepares an interstitial.
     */
    public final int getFlowType() {
        return ((Number) this.renderCountProvider.getValue()).intValue();
    }

    @Override
    public final void onSetupListeners() {
    }

    @Override
    public final void onSetupView() {
        // Defers this action by 300 ms after the view is set up.
        BaseActivity.runDelayed(300L, new ListVideoLambda(this, 1));
    }

    @Override
    public final void onSetupData() {
        // Also applied from onWindowFocusChanged each time the window gains focus.
        Dispatcher.applyTo(this, getBinding().getRoot());
        logEvent("LibraryScr_Show");
    }

    @Override
    public final void onSetupObservers() {
        LinearLayoutCompat linearLayoutCompat = getBinding().layoutAds;
        // getClass() here throws if the binding field is null, before the ads layout is hidden.
        linearLayoutCompat.getClass();
        BundleUtils.hideLayout(linearLayoutCompat);
    }

    /**
     * Appends one item and notifies only its index. With 5 items the new one lands at index 5 and
     * notifyItemInserted(5) is called. The no-video text is hidden first.
     */
    public final void addVideoToList(VideoItem videoItem) {
        BundleUtils.hide(getBinding().txtNoVideo);
        VideoSelectAdapter videoAdapter = getVideoAdapter();
        videoAdapter.getClass();
        List list = videoAdapter.items;
        list.add(videoItem);
        int size = list.size() - 1;
        videoAdapter.notifyItemInserted(size);
    }

    /**
     * With an empty grid the no-video panel shows and the grid hides; otherwise the grid shows and
     * the panel hides. The progress row is hidden either way.
     */
    public final void updateEmptyState() {
        if (getVideoAdapter().items.size() == 0) {
            getBinding().clNoVideo.setVisibility(View.VISIBLE);
            getBinding().llProgress.setVisibility(View.GONE);
            getBinding().rcvListVideo.setVisibility(View.GONE);
            return;
        }
        getBinding().llProgress.setVisibility(View.GONE);
        getBinding().rcvListVideo.setVisibility(View.VISIBLE);
        BundleUtils.hide(getBinding().clNoVideo);
    }

    @Override
    public final int getLayoutId() {
        // Has the side effect of setting a transparent status bar before returning the layout id.
        setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_list_video;
    }

    @Override
    public final void onSetupExtras() {
        // The selection is cleared and republished before the extras are read, so a reused
        // activity starts with an empty pick.
        this.selectedVideos.clear();
        MutableLiveData bVar = this.selectedVideosLiveData;
        bVar.setValue(this.selectedVideos);
        int intExtra = getIntent().getIntExtra("EXTRA_VALUE_EDIT", 1);
        this.editMode = intExtra;
        this.fromPreview = getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false);
        Intent intent = getIntent();
        // Null-checks the intent for this extra only; the two reads above call getIntent() without
        // a check.
        this.fromNotify = intent != null ? intent.getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false) : false;
        boolean showList;
        // Worked cases: mode 3 gives true; modes 2, 4 and 6 give false; mode 1 gives true once
        // IS_FIRST_VIDEO_COMPRESS is false. On the first mode-1 entry the pref is written false
        // and the result is false, so the next entry shows the list.
        if (intExtra != 1) {
            if (intExtra == 3) {
                showList = true;
            } else {
                showList = false;
            }
        } else if (!AppHelper.getPrefs(this).getBoolean("IS_FIRST_VIDEO_COMPRESS", true)) {
            showList = true;
        } else {
            // The very first compress flow starts without the selected-items list
            AppHelper.putPref(this, "IS_FIRST_VIDEO_COMPRESS", Boolean.FALSE);
            showList = false;
        }
        this.showPromoList = showList;
        if (this.fromNotify) {
            logEvent("Notify_Storage_Open");
        }
        getBinding().rclFolder.setAdapter((CallbackHolder) this.listAdapter.getValue());
        getBinding().rclFolder.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The touch helper is attached before the strip gets its layout manager and adapter.
        if (this.showPromoList) {
            ReorderTouchHelper snapAttacher = (ReorderTouchHelper) this.snapHelper.getValue();
            snapAttacher.attachToRecyclerView(getBinding().recyclerViewListItemsSelected);
            RecyclerView recyclerView4 = getBinding().recyclerViewListItemsSelected;
            recyclerView4.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            recyclerView4.setAdapter((PreviewAdapter) this.previewAdapter.getValue());
        }
        RecyclerView recyclerView5 = getBinding().rcvListVideo;
        // A three-column grid. The item animator is removed on the next lines, so inserts and
        // changes are not animated.
        recyclerView5.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        recyclerView5.setAdapter(getVideoAdapter());
        recyclerView5.setItemAnimator(null);
        boolean granted = getViewModelA().hasAnyVideoAccess();
        boolean partiallyGranted = getViewModelA().hasVisualSelectionAccess();
        // With only visual-selection access and no full video access, the add-media button is
        // shown so the user can widen the pick. In every granted case the status and list are
        // refreshed.
        if (granted || partiallyGranted) {
            BundleUtils.hide(getBinding().llNoPermission);
            if (partiallyGranted && !getViewModelA().hasVideoAccess()) {
                BundleUtils.show(getBinding().layoutAddMedia);
            } else {
                BundleUtils.hide(getBinding().layoutAddMedia);
            }
            AtomicHelper.updateStatus(this);
            AtomicHelper.updateList(this);
        } else {
            BundleUtils.show(getBinding().llNoPermission);
            // When the system gives no rationale for the first entry of videoPermissions, the
            // allow button gets a different string.
            if (!AppHelper.shouldShowRationale(this, getViewModelA().videoPermissions[0])) {
                getBinding().tvAllowPermission.setText(getString(NPFog.d(2103055925)));
            }
        }
        // Runs the delayed action only when the screen was opened from preview and the strip was
        // set up.
        if (this.fromPreview && this.showPromoList) {
            BaseActivity.runDelayed(500L, new ListVideoLambda(this, 2));
        }
        MutableLiveData bVar7 = this.selectedVideosLiveData;
        // Refreshes the screen whenever selectedVideosLiveData is set, including the setValue
        // calls that republish the same list.
        bVar7.observe(this, new ObserverAdapter(new ListVideoAction(this, 0), 1));
        BundleUtils.setInsets(getBinding().layoutSelectedItems, new InsetsListener(5));
        getBinding().imgBack.setOnClickListener(new ListVideoClickListener(this, 1));
        getBinding().tvAllowPermission.setOnClickListener(new ListVideoClickListener(this, 2));
        getBinding().layoutFolder.setOnClickListener(new ListVideoClickListener(this, 3));
        // The grid's item callback and selection host both point back to this activity.
        getVideoAdapter().listener = new ListVideoLambda(this, 3);
        getVideoAdapter().selectionHost = new SelectionHost(this, 1);
        getBinding().txtNext.setOnClickListener(new ListVideoClickListener(this, 4));
        ((PreviewAdapter) this.previewAdapter.getValue()).callback = new ListVideoAction(this, 1);
        BundleUtils.setInsets(getBinding().tvUnselectAll, new ListVideoAction(this, 2));
        getBinding().tvNext.setOnClickListener(new ListVideoClickListener(this, 5));
        getBinding().layoutAddMedia.setOnClickListener(new ListVideoClickListener(this, 0));
        // The interstitial is prepared only for flow type 3 or higher with ads enabled.
        // isScopeReady is set when there is no network.
        if (getFlowType() >= 3 && AppConfig.adsEnabled) {
            isScopeReady = !getViewModelA().isNetworkConnected();
            InterstitialAdManager adManager = getAdManager();
            // Unit id and placement are set before loadAd, so any load started here uses them.
            adManager.adUnitId = "ca-app-pub-0000000000000000/0000000000";
            adManager.adPlacement = "213";
            // Starts a load only when the manager is neither showing nor loading and no ad was
            // shown recently for this application, which avoids a second load on top of one in
            // progress.
            if (!getAdManager().isShowing() && !getAdManager().isLoading()) {
                CompressVideoApplication compressVideoApplication = (CompressVideoApplication) getApplication();
                compressVideoApplication.getClass();
                if (!InterstitialAdManager.wasShownRecently(compressVideoApplication)) {
                    getAdManager().loadAd(this);
                }
            }
        }
        // A purchase hides the ads layout regardless of AppConfig.adsEnabled. Otherwise it is
        // shown and the action is posted so it runs after the layout is measured.
        if (AppHelper.getBooleanPref(this, "PREFS_PURCHASED")) {
            BundleUtils.hide(getBinding().layoutAds);
        } else if (AppConfig.adsEnabled) {
            BundleUtils.show(getBinding().layoutAds);
            getBinding().layoutAds.post(new AnimationEndAction(this, 0));
        } else {
            BundleUtils.hide(getBinding().layoutAds);
        }
        // When the application is not CompressVideoApplication the method stops here, so the
        // notification-permission request below is skipped.
        if (!(getApplicationContext() instanceof CompressVideoApplication)) {
            return;
        }
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        CompressVideoApplication compressVideoApplication2 = (CompressVideoApplication) applicationContext;
        // Ask for the notification permission only once per app session
        if (getFlowType() == 2 && !compressVideoApplication2.notificationPermissionAsked && !hasNotificationPermission()) {
            compressVideoApplication2.notificationPermissionAsked = true;
            requestNotificationPermission();
        }
    }

    /**
     * Mode 6 refuses a selected video whose convertible flag is false, with a toast. Purchased
     * users go straight to openNextScreen. Otherwise flow type 1 may show a paywall, other flows
     * may show an interstitial, and the last case opens the next screen directly.
     */
    public final void onNextClicked() {
        if (this.editMode == 6) {
            VideoItem videoItem = this.selectedVideo;
            if (videoItem != null && !videoItem.convertible) {
                showToast(getString(NPFog.d(2103055955)));
                return;
            }
        }
        if (AppHelper.getBooleanPref(this, "PREFS_PURCHASED")) {
            openNextScreen();
            return;
        }
        if (getFlowType() == 1) {
            // Defaults to -1 when no render has been counted. If the remote list is [2, 5] and the
            // count is 2, the paywall opens; a count of 3, or -1 unless -1 is listed, continues to
            // openNextScreen.
            int intValue = AppHelper.getIntPref(-1, this, "PREFS_RENDER_SUCCESS_COUNT");
            RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
            if (remoteConfig.getListTimeRenderSsShowPaywall().contains(intValue) && !remoteConfig.getListIapConfigNextLibrary().isEmpty() && !AppHelper.getBooleanPref(this, "PREFS_PURCHASED")) {
                Intent intent = new Intent(this, PaywallActivity.class);
                intent.putExtra("EXTRA_FROM_LIB", true);
                intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO");
                intent.putExtra("EXTRA_IAP_SCREEN", "ListVideoNext");
                // The paywall is launched for a result, and this tap does not open the next
                // screen.
                this.paywallLauncher.launch(intent);
                return;
            }
            openNextScreen();
        } else if (AppConfig.adsEnabled && getAdManager().isShowing()) {
            // While the screen is paused, this tap neither shows an ad nor goes on. The loaded state
            // is checked again; if the ad is gone, the same ScreenAction gets a failure and
            // carries on from there.
            if (!isPaused) {
                // The loading overlay is shown before the ad. ScreenAction 5 becomes the manager's
                // activityHandler, so the flow continues when the ad ends.
                BundleUtils.show(getBinding().llLoading);
                ScreenAction screenAction = new ScreenAction(this, 5);
                if (getAdManager().isShowing()) {
                    getAdManager().activityHandler = screenAction;
                    getAdManager().showAd(this);
                } else {
                    screenAction.runScreenActionWith("Ad load error");
                }
            }
        } else {
            // Hides any loading overlay left from an earlier ad attempt before moving on.
            BundleUtils.hide(getBinding().llLoading);
            openNextScreen();
        }
    }

    /**
     * Clears both the list and the single pick, republishes the empty list, hides the strip and
     * the unselect-all button, and greys out the next button.
     */
    public final void resetSelectionUi() {
        this.selectedVideos.clear();
        this.selectedVideosLiveData.setValue(this.selectedVideos);
        BundleUtils.hide(getBinding().recyclerViewListItemsSelected);
        BundleUtils.hide(getBinding().tvUnselectAll);
        BundleUtils.showLayout(getBinding().layoutSelectedItems);
        this.selectedVideo = null;
        getBinding().txtNext.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColor(this, com.obrinex.compress.video.reduce.size.R.color.color_888888)));
        getBinding().txtNext.setTextColor(getColor(NPFog.d(2102335356)));
    }

    @Override
    public final void onBackPressed() {
        // Only acts when the fragment back stack is empty. Otherwise this method does nothing, so
        // the press neither finishes the activity nor pops a fragment here.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // The ad manager is reset and the event logged before leaving. Coming from preview or
            // a notification opens the main activity first, and super then handles the press as
            // usual.
            getAdManager().reset();
            logEvent("LibraryScr_Back_Clicked");
            if (this.fromPreview || this.fromNotify) {
                openMainActivity();
            }
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Each job is cancelled only if it was started; a null job means it never ran.
        Job chainOwner = this.renderJob;
        if (chainOwner != null) {
            chainOwner.cancel(null);
        }
        Job chainOwner2 = this.scanJob;
        if (chainOwner2 != null) {
            chainOwner2.cancel(null);
        }
        Job chainOwner3 = this.timerJob;
        if (chainOwner3 != null) {
            chainOwner3.cancel(null);
        }
        // The ad manager is reset before super.onDestroy, as on back.
        getAdManager().reset();
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Both arrays are dereferenced here, so a null array throws before any handling.
        strArr.getClass();
        iArr.getClass();
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Only request code 1002 is handled; other codes only reach super.
        if (i == 1002) {
            boolean c2 = getViewModelA().hasAnyVideoAccess();
            boolean b2 = getViewModelA().hasVisualSelectionAccess();
            boolean e2 = getViewModelA().hasVideoAccess();
            if (c2 || b2) {
                BundleUtils.hide(getBinding().llNoPermission);
                // Partial access shows add-media and clears any current selection. With full
                // access the button is hidden and the selection is kept.
                if (b2 && !e2) {
                    BundleUtils.show(getBinding().layoutAddMedia);
                    resetSelectionUi();
                } else {
                    BundleUtils.hide(getBinding().layoutAddMedia);
                }
                AtomicHelper.updateStatus(this);
                AtomicHelper.updateList(this);
                return;
            }
            String str;
            // The permission checked for rationale depends on the SDK: READ_MEDIA_VIDEO from API
            // 33 (Tiramisu) on, WRITE_EXTERNAL_STORAGE below it. onSetupExtras instead checks
            // videoPermissions[0].
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                str = Manifest.permission.READ_MEDIA_VIDEO;
            } else {
                str = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            }
            // Without a rationale the allow button text changes; with one, a toast is shown
            // instead.
            if (!AppHelper.shouldShowRationale(this, str)) {
                getBinding().tvAllowPermission.setText(getString(NPFog.d(2103055925)));
            } else {
                showToast(getString(NPFog.d(2103055635)));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after pendingPermissionCheck was set, and the flag is cleared first so one
        // resume consumes it.
        if (this.pendingPermissionCheck) {
            this.pendingPermissionCheck = false;
            if (getViewModelA().hasAnyVideoAccess() || getViewModelA().hasVisualSelectionAccess()) {
                BundleUtils.hide(getBinding().llNoPermission);
                // Full access hides add-media and visual-selection access shows it. Both reset the
                // selection before the status and list are refreshed.
                if (getViewModelA().hasVideoAccess()) {
                    BundleUtils.hide(getBinding().layoutAddMedia);
                    resetSelectionUi();
                } else if (getViewModelA().hasVisualSelectionAccess()) {
                    BundleUtils.show(getBinding().layoutAddMedia);
                    resetSelectionUi();
                }
                AtomicHelper.updateStatus(this);
                AtomicHelper.updateList(this);
                return;
            }
            // Still no access: the no-permission panel is shown again.
            BundleUtils.show(getBinding().llNoPermission);
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            Dispatcher.applyTo(this, getBinding().getRoot());
        }
    }

    /**
     * Closes the folder dropdown: hides the dim overlay, resets the arrow rotation, and slides
     * rclFolder up by its own height over 300 ms, running AnimationEndAction 1 when the slide
     * ends. The no-folder text and folder progress are hidden.
     */
    public final void hideLoadingState() {
        getBinding().overBackground.setVisibility(View.GONE);
        getBinding().icMore.setRotation(0.0f);
        getBinding().rclFolder.animate().translationY(-getBinding().rclFolder.getHeight()).withEndAction(new AnimationEndAction(this, 1)).setDuration(300L).start();
        BundleUtils.hide(getBinding().txtNoFolder);
        BundleUtils.hide(getBinding().progressLoadFolder);
    }

    /**
     * Builds the intent for the current edit mode and logs LibraryScr_Next_Clicked with a
     * vid_count value first. If AnalyticsHolder.firebaseAnalytics is null, no screen opens: the
     * branch calls warnUninitialized and then throws. Modes other than 1, 2, 3, 4 and 6 do
     * nothing.
     */
    public final void openNextScreen() {
        ArrayList arrayList2 = new ArrayList();
        int i = this.editMode;
        if (i == 1) {
            // The multi-pick wins over the single pick. Three selected videos send a list of 3 and
            // vid_count "3"; an empty list with no single pick sends an empty list and "0".
            if (this.selectedVideos.isEmpty()) {
                VideoItem videoItem = this.selectedVideo;
                if (videoItem != null) {
                    arrayList2.add(videoItem);
                }
            } else {
                arrayList2.addAll(this.selectedVideos);
            }
            String valueOf = String.valueOf(arrayList2.size());
            valueOf.getClass();
            Bundle createBundle = ObjectUtils.createBundle("vid_count", valueOf);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("LibraryScr_Next_Clicked", createBundle);
                Intent intent = new Intent(this, CompressVideoActivity.class);
                intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", arrayList2);
                startActivity(intent);
                return;
            }
            ImageLoader.warnUninitialized("firebaseAnalytics");
            throw null;
        } else if (i == 2) {
            Bundle createBundle2 = ObjectUtils.createBundle("vid_count", "none");
            FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics2 != null) {
                firebaseAnalytics2.logEvent("LibraryScr_Next_Clicked", createBundle2);
                Intent intent2 = new Intent(this, TrimVideoActivity.class);
                VideoItem videoItem2 = this.selectedVideo;
                if (videoItem2 != null) {
                    // Videos shorter than one second cannot be trimmed
                    if (videoItem2.duration < 1000L) {
                        Toast.makeText(this, getString(NPFog.d(2103055868)), 0).show();
                        return;
                    }
                    intent2.putExtra("EXTRA_VIDEO_PATH", videoItem2.path);
                    intent2.putExtra("EXTRA_VIDEO_NAME", videoItem2.name);
                    intent2.putExtra("EXTRA_VIDEO_WIDTH", videoItem2.width);
                    intent2.putExtra("EXTRA_VIDEO_HEIGHT", videoItem2.height);
                    intent2.putExtra("EXTRA_VIDEO_DURATION", (int) videoItem2.duration);
                    startActivity(intent2);
                    return;
                }
                // With no single pick the event is still logged, but no screen opens.
                return;
            }
            ImageLoader.warnUninitialized("firebaseAnalytics");
            throw null;
        } else if (i == 3) {
            Intent intent3 = new Intent(this, MergeVideoActivity.class);
            // Merge always uses the multi-pick, and vid_count is its size.
            arrayList2.addAll(this.selectedVideos);
            String valueOf2 = String.valueOf(arrayList2.size());
            valueOf2.getClass();
            Bundle createBundle3 = ObjectUtils.createBundle("vid_count", valueOf2);
            FirebaseAnalytics firebaseAnalytics3 = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics3 != null) {
                firebaseAnalytics3.logEvent("LibraryScr_Next_Clicked", createBundle3);
                intent3.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", arrayList2);
                this.mergeLauncher.launch(intent3);
                return;
            }
            ImageLoader.warnUninitialized("firebaseAnalytics");
            throw null;
        } else if (i != 4) {
            // Audio conversion gets the same five extras as trim but no minimum duration. The
            // convertible check was already done in onNextClicked.
            if (i == 6) {
                Bundle createBundle4 = ObjectUtils.createBundle("vid_count", "none");
                FirebaseAnalytics firebaseAnalytics4 = AnalyticsHolder.firebaseAnalytics;
                if (firebaseAnalytics4 != null) {
                    firebaseAnalytics4.logEvent("LibraryScr_Next_Clicked", createBundle4);
                    Intent intent4 = new Intent(this, ConvertToMp3Activity.class);
                    VideoItem videoItem4 = this.selectedVideo;
                    if (videoItem4 != null) {
                        intent4.putExtra("EXTRA_VIDEO_PATH", videoItem4.path);
                        intent4.putExtra("EXTRA_VIDEO_NAME", videoItem4.name);
                        intent4.putExtra("EXTRA_VIDEO_WIDTH", videoItem4.width);
                        intent4.putExtra("EXTRA_VIDEO_HEIGHT", videoItem4.height);
                        intent4.putExtra("EXTRA_VIDEO_DURATION", (int) videoItem4.duration);
                        startActivity(intent4);
                        return;
                    }
                    return;
                }
                ImageLoader.warnUninitialized("firebaseAnalytics");
                throw null;
            }
        } else {
            Bundle createBundle5 = ObjectUtils.createBundle("vid_count", "none");
            FirebaseAnalytics firebaseAnalytics5 = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics5 != null) {
                firebaseAnalytics5.logEvent("LibraryScr_Next_Clicked", createBundle5);
                VideoItem videoItem5 = this.selectedVideo;
                if (videoItem5 != null) {
                    // The speed screen gets only the path and the duration, cast to an int.
                    Intent intent5 = new Intent(this, FastVideoActivity.class);
                    intent5.putExtra("EXTRA_VIDEO_PATH", videoItem5.path);
                    intent5.putExtra("EXTRA_VIDEO_DURATION", (int) videoItem5.duration);
                    startActivity(intent5);
                    return;
                }
                return;
            }
            ImageLoader.warnUninitialized("firebaseAnalytics");
            throw null;
        }
    }
}
