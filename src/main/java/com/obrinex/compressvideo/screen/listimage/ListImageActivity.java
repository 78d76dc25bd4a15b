/*
 * Runs an image picker screen with three lists that share one ImageViewModel: a vertical folder
 * list, a three-column image grid, and a horizontal strip of selected images that can be reordered
 * by drag. Permission checks run during setup, after a permission request and on resume after a
 * flagged return, and they decide whether the no-permission panel or the add-media entry shows.
 * openCompressScreen hands the current selection to CompressImageActivity as a parcelable list.
 * Interstitial and banner ads load only under count, config and purchase checks, and the ad
 * manager and any started ad jobs are stopped in onDestroy.
 */
package com.obrinex.compressvideo.screen.listimage;

import kotlinx.coroutines.Job;
import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.Manifest;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.compressimage.CompressImageActivity;
import com.obrinex.compressvideo.widget.WrapContentGridLayoutManager;
import com.obrinex.compressvideo.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import np.NPFog;

import unnamed.BaseActivity;
import unnamed.ActivityLauncher;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.BackPressHandler;
import unnamed.BundleUtils;
import unnamed.Dispatcher;
import unnamed.FolderAdapter;
import unnamed.FolderItem;
import unnamed.ImageItem;
import unnamed.ImageViewModel;
import unnamed.InterstitialAdManager;
import unnamed.ResultContract;
import unnamed.LazyFactory;
import unnamed.LazyHolder;
import unnamed.ListImageActivityBinding;
import unnamed.ListImageCallback;
import unnamed.ListImageResultCallback;
import unnamed.ListImageTask;
import unnamed.MediaAdapter;
import unnamed.MediaScreenHelper;
import unnamed.ObserverAdapter;
import unnamed.PermissionChecker;
import unnamed.ReorderTouchHelper;
import unnamed.SelectedImageAdapter;
import unnamed.ProviderLambda;
import unnamed.ViewRunnable;

public final class ListImageActivity extends BaseActivity<ListImageActivityBinding> {
    public static final int DEFAULT_STATE = 0;
    public boolean hasLoadedImages;
    /**
     * Read from the EXTRA_FROM_PREVIEW intent extra in onSetupData, and false when the extra is
     * absent.
     */
    public boolean fromPreview;
    /**
     * A one-shot flag: onResume clears it before rechecking permissions, so each time it is set it
     * causes exactly one recheck.
     */
    public boolean pendingPermissionCheck;
    /**
     * The three adapters stay null until onSetupExtras builds them.
     */
    public MediaAdapter imageAdapter;
    public SelectedImageAdapter selectedImageAdapter;
    public FolderAdapter folderAdapter;
    /**
     * Any of these jobs that is non-null is cancelled in onDestroy.
     */
    public Job rewardAdJob;
    public Job interstitialAdJob;
    public Job nativeAdJob;
    /**
     * Each holder builds its object on the first get() and returns that same object on later
     * calls.
     */
    public final LazyHolder imageViewModelProvider = LazyFactory.create(new ProviderLambda(this, 2));
    public final LazyHolder adManagerProvider = new LazyHolder(new LazyFactory(13));
    public final LazyHolder lazyPermissionHelper = new LazyHolder(new ListImageTask(this, 0));
    public final LazyHolder snapHelperProvider = new LazyHolder(new ListImageTask(this, 1));

    /**
     * Both launchers are registered while the activity is constructed, as field initializers,
     * rather than later in a lifecycle callback.
     */
    public final ActivityResultLauncher permissionLauncher = registerForResult(
            new ListImageResultCallback(this, 0), new ResultContract(1));

    public final ActivityResultLauncher settingsLauncher = registerForResult(
            new ListImageResultCallback(this, 1), new ResultContract(1));
    /**
     * The adapters receive these lists by reference, so changes made to them later are what the
     * adapters display.
     */
    public final ArrayList<ImageItem> imageList = new ArrayList<>();
    public final ArrayList<FolderItem> folderList = new ArrayList<>();

    @Override
    public final void onSetupView() {
        // Defers the task by 300 ms instead of running it during view setup.
        runDelayed(300L, new ListImageTask(this, 2));
    }

    @Override
    public final void onSetupData() {
        fromPreview = getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false);
        // Applies window insets to the root view; onWindowFocusChanged applies them again.
        Dispatcher.applyWindowInsets(this, getBinding().getRoot());
    }

    @Override
    public final void onSetupListeners() {
    }

    @Override
    public final void onSetupObservers() {
        // The ad container starts fully hidden, and onSetupExtras shows it only when ads apply.
        BundleUtils.hideCompletely(getBinding().layoutAds);
    }

    @Override
    public final void onSetupExtras() {
        this.folderAdapter = new FolderAdapter(this, folderList);
        this.folderAdapter.host = new ListImageCallback(this, 0);
        getBinding().rclFolder.setAdapter(folderAdapter);
        getBinding().rclFolder.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The selected strip and the image grid get the same view model, so both read one shared
        // selection.
        this.selectedImageAdapter = new SelectedImageAdapter(this, getImageViewModel());
        this.selectedImageAdapter.onItemRemoved = new ListImageCallback(this, 1);
        ((ReorderTouchHelper) snapHelperProvider.get()).attachToRecyclerView(getBinding().recyclerViewSelected);
        getBinding().recyclerViewSelected.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        getBinding().recyclerViewSelected.setAdapter(selectedImageAdapter);

        this.imageAdapter = new MediaAdapter(this, imageList, getImageViewModel());
        this.getImageAdapter().settingsHost = new ListImageCallback(this, 2);

        // A grid of three columns, so ten images fill four rows.
        getBinding().rcvListVideo.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        getBinding().rcvListVideo.setAdapter(getImageAdapter());
        // With no item animator, changed items are redrawn in place without change animations.
        getBinding().rcvListVideo.setItemAnimator(null);
        // The posted runnables run after the next layout pass, when the containers have been
        // measured.
        getBinding().layoutFolderContainer.post(new ViewRunnable(this, 2));
        getBinding().layoutSelectedItems.post(new ViewRunnable(this, 0));
        MediaScreenHelper.refreshMedia(this);

        // Full access hides the add-media entry and partial access alone shows it; with neither,
        // only the no-permission panel is shown.
        boolean hasFullAccess = getPermissionHelper().hasImagesAccess();
        boolean hasPartialAccess = getPermissionHelper().hasVisualSelectionAccess();
        if (hasFullAccess || hasPartialAccess) {
            BundleUtils.hide(getBinding().llNoPermission);
            // hasImagesAccess() is called again here rather than reusing hasFullAccess, but the
            // branch is the same: partial without full shows the entry.
            if (hasPartialAccess && !getPermissionHelper().hasImagesAccess()) {
                BundleUtils.show(getBinding().layoutAddMedia);
            } else {
                BundleUtils.hide(getBinding().layoutAddMedia);
            }
            MediaScreenHelper.updateStateViews(this);
            MediaScreenHelper.updateMediaVisibility(this);
        } else {
            BundleUtils.show(getBinding().llNoPermission);
            // The rationale check uses the image permission asked for (READ_MEDIA_IMAGES from API 33,
            // WRITE_EXTERNAL_STORAGE below it).
            if (!AppHelper.shouldShowRationale(this, getPermissionHelper().imagePermissions[0])) {
                // Runs when no rationale should be shown, which includes the case where the user
                // has refused the permission for good.
                getBinding().txtNameFolder.setText(getString(NPFog.d(2103055925)));
            }
        }

        // Bind this activity to the layout and mark the binding dirty so it rebinds
        ListImageActivityBinding binding = (ListImageActivityBinding) getBinding();
        binding.mActivity = this;
        synchronized (binding) {
            // Bit 1 of the dirty flags is set under the binding's lock, because the binding reads
            // these flags during rebinding.
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyChange();
        binding.requestRebind();
        // The back callback is tied to this activity's lifecycle and is removed when the activity
        // is destroyed.
        getBackDispatcher().addCallback(this, new BackPressHandler(this, 4));
        getImageViewModel().selectedLiveData.observe(this, new ObserverAdapter(new ListImageCallback(this, 3), 0));

        // Interstitials are considered only from the third app open onward: an open count of 2
        // skips this block.
        if (getOpenAppCount() >= 3 && AppConfig.adsEnabled) {
            // isScopeReady becomes true when there is no network connection.
            isScopeReady = !getPermissionHelper().isNetworkConnected();
            getAdManager().adUnitId = "ca-app-pub-0000000000000000/0000000000";
            getAdManager().adPlacement = "213";
            // An ad that is already showing or loading is not loaded a second time.
            if (!getAdManager().isShowing() && !getAdManager().isLoading()) {
                CompressVideoApplication compressVideoApplication = (CompressVideoApplication) getApplication();

                // The application object provides the timing check, so a recent display anywhere
                // in the app stops a new load here.
                if (!InterstitialAdManager.wasShownRecently(compressVideoApplication)) {
                    getAdManager().loadAd(this);
                }
            }
        }

        // A recorded purchase or disabled ads keeps the banner area hidden; otherwise it is shown
        // and filled after layout.
        if (AppHelper.isPremiumEnabled(this, "PREFS_PURCHASED") || !AppConfig.adsEnabled) {
            BundleUtils.hide(getBinding().layoutAds);
        } else {
            BundleUtils.show(getBinding().layoutAds);
            getBinding().layoutAds.post(new ViewRunnable(this, 1));
        }
    }

    @Override
    public final int getLayoutId() {
        // Besides returning the layout, this call sets up the transparent status bar.
        setupTransparentStatusBar();
        return com.obrinex.compress.video.reduce.size.R.layout.activity_list_image;
    }

    public final MediaAdapter getImageAdapter() {
        return imageAdapter;
    }

    public final InterstitialAdManager getAdManager() {
        return (InterstitialAdManager) this.adManagerProvider.get();
    }

    public final PermissionChecker getPermissionHelper() {
        return (PermissionChecker) lazyPermissionHelper.get();
    }

    public final ImageViewModel getImageViewModel() {
        return (ImageViewModel) imageViewModelProvider.get();
    }

    public final void openCompressScreen() {
        // The selection is copied into a fresh list so that the intent carries the items as they
        // were at this moment.
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent(ListImageActivity.this, CompressImageActivity.class);
        arrayList.addAll(getImageViewModel().selectedItems);
        intent.putParcelableArrayListExtra("IMAGE_LIST_SELECTED", arrayList);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        // The ad manager is reset first, then each ad job is cancelled, and the superclass runs
        // last.
        getAdManager().reset();
        if (interstitialAdJob != null) {
            interstitialAdJob.cancel(null);
        }
        if (rewardAdJob != null) {
            rewardAdJob.cancel(null);
        }
        if (nativeAdJob != null) {
            nativeAdJob.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results with any other request code are ignored here.
        if (requestCode == 1003) {
            boolean hasFullAccess = getPermissionHelper().hasImagesAccess();
            boolean hasPartialAccess = getPermissionHelper().hasVisualSelectionAccess();
            boolean hasFullAccess2 = getPermissionHelper().hasImagesAccess();

            if (hasFullAccess || hasPartialAccess) {
                BundleUtils.hide(getBinding().llNoPermission);
                if (hasPartialAccess && !hasFullAccess2) {
                    // Media is refreshed on this path only for a partial grant; a full grant goes
                    // straight to updating the views.
                    MediaScreenHelper.refreshMedia(this);
                    BundleUtils.show(getBinding().layoutAddMedia);
                } else {
                    BundleUtils.hide(getBinding().layoutAddMedia);
                }
                MediaScreenHelper.updateStateViews(this);
                MediaScreenHelper.updateMediaVisibility(this);
            } else {
                // The permission checked depends on the API level: READ_MEDIA_IMAGES from API 33
                // (TIRAMISU) and WRITE_EXTERNAL_STORAGE below it.
                boolean shouldShow = AppHelper.shouldShowRationale(this,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (shouldShow) {
                    // When a rationale should be shown, a message is passed to launchScoped;
                    // otherwise the folder title text is changed instead.
                    launchScoped(getString(NPFog.d(2103055635)));
                } else {
                    getBinding().txtNameFolder.setText(getString(NPFog.d(2103055925)));
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingPermissionCheck) {
            pendingPermissionCheck = false;
            boolean hasFullAccess = getPermissionHelper().hasImagesAccess();
            boolean hasPartialAccess = getPermissionHelper().hasVisualSelectionAccess();
            boolean hasFullAccess2 = getPermissionHelper().hasImagesAccess();

            if (hasFullAccess || hasPartialAccess) {
                BundleUtils.hide(getBinding().llNoPermission);
                // Full access hides the add-media entry; a partial grant alone shows it.
                if (hasFullAccess2) {
                    BundleUtils.hide(getBinding().layoutAddMedia);
                } else if (hasPartialAccess) {
                    BundleUtils.show(getBinding().layoutAddMedia);
                }
                MediaScreenHelper.updateStateViews(this);
                MediaScreenHelper.updateMediaVisibility(this);
            } else {
                // Unlike the permission-result path, no rationale check or text change happens
                // here.
                BundleUtils.show(getBinding().llNoPermission);
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Insets are applied again whenever the window regains focus, as well as once in
        // onSetupData.
        if (hasFocus) Dispatcher.applyWindowInsets(this, getBinding().getRoot());
    }
}
