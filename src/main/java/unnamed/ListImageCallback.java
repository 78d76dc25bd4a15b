package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The image picker's callbacks, by kind: 0 a folder was picked in the folder list
 * (FolderAdapter.host), 1 an image was taken out of the strip of chosen images
 * (SelectedImageAdapter.onItemRemoved), 2 an image of the grid was tapped (MediaAdapter's
 * settingsHost, through DispatchAction 2), 3 the chosen images changed (the view model's live list).
 */
public final class ListImageCallback implements ValueCallback, ActionCallback {
    public final ListImageActivity activity;
    public final int kind;

    public ListImageCallback(ListImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kinds 0 (the picked FolderItem) and 2 (the tapped ImageItem). */
    @Override
    public void accept(Object value) {
        ListImageActivityBinding binding = activity.getBinding();
        if (kind == 0) {
            // The panel closes and the grid shows the folder's images once they are read; a
            // folder read still running is replaced.
            FolderItem folder = (FolderItem) value;
            ActivityActions.onBack(activity);
            binding.txtFolder.setText(folder.name);
            BundleUtils.show(binding.llProgress);
            BundleUtils.hide(binding.clNoVideo);
            Job running = activity.nativeAdJob;
            if (running != null) {
                running.cancel(null);
            }
            activity.nativeAdJob = CoroutineLauncher.launch(LifecycleScopes.of(activity), Dispatchers.getIO(),
                    new SuspendBlock(folder.path, activity, null, 12), 2);
            return;
        }
        // A tap chooses the image (it goes last in the order) or takes it out again.
        ImageItem image = (ImageItem) value;
        ImageViewModel viewModel = activity.getImageViewModel();
        if (!viewModel.selectedItems.remove(image)) {
            viewModel.selectedItems.add(image);
        }
        viewModel.selectedLiveData.setValue(viewModel.selectedItems);
        activity.getImageAdapter().syncSelection();
    }

    /** Kinds 1 (the removed ImageItem) and 3 (the list of chosen images). */
    @Override
    public Object onAction(Object value) {
        if (kind == 1) {
            // The strip already took the image out of the selection: the grid drops its mark and
            // renumbers the others.
            activity.getImageAdapter().syncSelection();
            return Unit.INSTANCE;
        }
        List chosen = (List) value;
        ListImageActivityBinding binding = activity.getBinding();
        activity.selectedImageAdapter.notifyDataSetChanged();
        if (chosen.isEmpty()) {
            BundleUtils.hide(binding.layoutSelectedItems);
        } else {
            BundleUtils.show(binding.layoutSelectedItems);
            binding.recyclerViewSelected.scrollToPosition(chosen.size() - 1);
        }
        return Unit.INSTANCE;
    }
}
