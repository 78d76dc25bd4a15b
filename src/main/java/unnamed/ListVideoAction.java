package unnamed;

import android.content.res.ColorStateList;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

import java.util.List;

import np.NPFog;

/**
 * The video picker's one-argument callbacks, by kind: 0 the selection was published (the strip
 * of chosen videos, "Unselect all" and Next follow it); 1 the strip removed a video (the grid
 * drops its badge); 2 "Unselect all"; 3 a folder was picked (its videos are loaded into the grid).
 */
public final class ListVideoAction implements ActionCallback {
    public final ListVideoActivity activity;
    public final int kind;

    public ListVideoAction(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object onAction(Object value) {
        ListVideoActivity activity = this.activity;
        VideoListBinding binding = activity.getBinding();
        switch (kind) {
            case 0: {
                // Only the screens with the strip (merge, and compress after its first run) pick
                // several videos.
                if (!activity.showPromoList) {
                    break;
                }
                List selected = activity.selectedVideos;
                ((PreviewAdapter) activity.previewAdapter.getValue()).notifyDataSetChanged();
                if (selected.isEmpty()) {
                    BundleUtils.hide(binding.recyclerViewListItemsSelected);
                    BundleUtils.hide(binding.tvUnselectAll);
                    // Greyed out as resetSelectionUi does (which can't be called from here: it
                    // publishes the selection again).
                    binding.txtNext.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColor(activity, R.color.color_888888)));
                    binding.txtNext.setTextColor(activity.getColor(NPFog.d(2102335356)));
                } else {
                    BundleUtils.show(binding.layoutSelectedItems);
                    BundleUtils.show(binding.recyclerViewListItemsSelected);
                    BundleUtils.show(binding.tvUnselectAll);
                    binding.recyclerViewListItemsSelected.scrollToPosition(selected.size() - 1);
                    showNextActive(activity);
                }
                break;
            }
            case 1:
                activity.getVideoAdapter().syncSelection();
                break;
            case 2:
                activity.resetSelectionUi();
                activity.getVideoAdapter().syncSelection();
                break;
            default: {
                VideoFolder folder = (VideoFolder) value;
                binding.txtNameFolder.setText(folder.name);
                activity.hideLoadingState();
                BundleUtils.show(binding.llProgress);
                // The folder is matched by its directory name; the "All" row by its own name.
                CoroutineLauncher.launch(LifecycleScopes.of(activity), IoDispatcher.dispatcher,
                        new SuspendBlock(folder.absolutePath, activity, null, 13), 2);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }

    /** Next in the app's colour, as it is greyed out again by resetSelectionUi. */
    public static void showNextActive(ListVideoActivity activity) {
        VideoListBinding binding = activity.getBinding();
        binding.txtNext.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColor(activity, R.color.color_6641F5)));
        binding.txtNext.setTextColor(ColorHelper.getColor(activity, R.color.white));
    }
}
