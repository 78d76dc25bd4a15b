package unnamed;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import kotlin.Unit;

/**
 * The image picker's no-argument steps, by kind: 0 makes the screen's permission checker (its
 * lazyPermissionHelper), 1 the drag helper that reorders the strip of chosen images (its
 * snapHelperProvider), 2 runs 300 ms after the views are set up and hides the selection bar while
 * nothing is chosen.
 */
public final class ListImageTask implements ResultSupplier {
    public final ListImageActivity activity;
    public final int kind;

    public ListImageTask(ListImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new PermissionChecker(activity);
            case 1:
                return new ReorderTouchHelper(new ReorderCallback(activity, 0));
            default:
                if (activity.getImageViewModel().selectedItems.isEmpty()) {
                    BundleUtils.hide(activity.getBinding().layoutSelectedItems);
                }
                return Unit.INSTANCE;
        }
    }
}
