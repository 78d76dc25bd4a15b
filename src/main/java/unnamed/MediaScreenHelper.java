package unnamed;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The image picker's selection reset and its MediaStore scan: the loading state, the scan of the
 * library (the grid in nativeAdJob, the folders in interstitialAdJob, both by ImageListLoader)
 * and the folder list once it is read.
 */
public final class MediaScreenHelper {
    private MediaScreenHelper() {
    }

    /** Clears the chosen images and publishes the empty selection; the grid drops its marks. */
    public static void refreshMedia(ListImageActivity activity) {
        ImageViewModel viewModel = activity.getImageViewModel();
        viewModel.selectedItems.clear();
        viewModel.selectedLiveData.setValue(viewModel.selectedItems);
        activity.getImageAdapter().syncSelection();
    }

    /** Shows the loading state of the grid and of the folder list while a scan runs. */
    public static void updateStateViews(ListImageActivity activity) {
        ListImageActivityBinding binding = activity.getBinding();
        BundleUtils.show(binding.llProgress);
        BundleUtils.hide(binding.clNoVideo);
        BundleUtils.show(binding.progressLoadFolder);
        BundleUtils.hide(binding.txtNoFolder);
    }

    /**
     * Scans the library in the background: all images into the grid, and the folders. Scans still
     * running are cancelled first. The grid job is stored before it starts, as ImageListLoader
     * delivers rows only while it is active.
     */
    public static void updateMediaVisibility(ListImageActivity activity) {
        cancel(activity.nativeAdJob);
        cancel(activity.interstitialAdJob);
        ImageListLoader loader = new ImageListLoader(activity);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> readImages =
                (scope, continuation) -> loader.readMediaCursor(continuation);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> readFolders =
                (scope, continuation) -> loader.loadFolders(continuation);
        Job grid = BuildersKt.launch(LifecycleScopes.of(activity), Dispatchers.getIO(), CoroutineStart.LAZY,
                readImages);
        activity.nativeAdJob = grid;
        grid.start();
        activity.interstitialAdJob = BuildersKt.launch(LifecycleScopes.of(activity), Dispatchers.getIO(),
                CoroutineStart.DEFAULT, readFolders);
    }

    /** The folders are read (on the main thread): shows them, or that there are none. */
    public static void showFolderList(ListImageActivity activity) {
        ListImageActivityBinding binding = activity.getBinding();
        activity.folderAdapter.notifyDataSetChanged();
        BundleUtils.hide(binding.progressLoadFolder);
        if (activity.folderList.isEmpty()) {
            BundleUtils.show(binding.txtNoFolder);
        } else {
            BundleUtils.hide(binding.txtNoFolder);
        }
    }

    private static void cancel(Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }
}
