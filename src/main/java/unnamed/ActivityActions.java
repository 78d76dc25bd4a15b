package unnamed;

import android.view.View;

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
 * The image picker's folder panel, which drops down below the top bar over a dim backdrop
 * (hasLoadedImages is true while it is open), and its Unselect-all action.
 */
public final class ActivityActions {
    private ActivityActions() {
    }

    /** The folder title: opens the panel (ImageListLoader slides it in), or closes it when open. */
    public static void toggleFolderList(ListImageActivity activity) {
        if (activity.hasLoadedImages) {
            onBack(activity);
            return;
        }
        ListImageActivityBinding binding = activity.getBinding();
        activity.hasLoadedImages = true;
        BundleUtils.show(binding.overOverlay);
        binding.icMore.setRotation(180.0f);
        BundleUtils.show(binding.layoutFolderContainer);
        if (activity.rewardAdJob != null) {
            activity.rewardAdJob.cancel(null);
        }
        ImageListLoader loader = new ImageListLoader(activity);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> slideIn =
                (scope, continuation) -> loader.animateFolderIn(continuation);
        activity.rewardAdJob = BuildersKt.launch(LifecycleScopes.of(activity), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, slideIn);
    }

    /** Closes the folder panel: it slides back above the screen over 300 ms and is hidden. */
    public static void onBack(ListImageActivity activity) {
        ListImageActivityBinding binding = activity.getBinding();
        activity.hasLoadedImages = false;
        Job slideIn = activity.rewardAdJob;
        if (slideIn != null) {
            slideIn.cancel(null);
        }
        BundleUtils.hide(binding.overOverlay);
        binding.icMore.setRotation(0.0f);
        View panel = binding.layoutFolderContainer;
        panel.animate().y(-panel.getHeight()).setDuration(300L)
                .withEndAction(() -> BundleUtils.hide(panel)).start();
    }

    /** Unselect all: no image stays chosen. */
    public static void clearSelection(ListImageActivity activity) {
        MediaScreenHelper.refreshMedia(activity);
    }
}
