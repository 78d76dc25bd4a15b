package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

/**
 * Work the image picker posts to its views once they are laid out, by kind: 0 keeps the grid's
 * last row clear of the selection bar, 1 loads the banner into the ad container, 2 parks the
 * folder panel above the screen, hidden until the folder title opens it.
 */
public final class ViewRunnable implements Runnable {
    public final ListImageActivity activity;
    public final int kind;

    public ViewRunnable(ListImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListImageActivityBinding binding = activity.getBinding();
        switch (kind) {
            case 0: {
                // The bar is hidden while nothing is chosen, so its height is measured at the
                // grid's width.
                View bar = binding.layoutSelectedItems;
                RecyclerView grid = binding.rcvListVideo;
                bar.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                grid.setClipToPadding(false);
                grid.setPadding(grid.getPaddingLeft(), grid.getPaddingTop(), grid.getPaddingRight(),
                        bar.getMeasuredHeight());
                return;
            }
            case 1:
                // The screen's banner unit and placement are not in the first commit.
                AdLoader.loadBannerWithDefaults(new AdLoader(activity), "", "", binding.layoutAds,
                        binding.layoutAds.getHeight(), false, 48);
                return;
            default: {
                View panel = binding.layoutFolderContainer;
                panel.setY(-panel.getHeight());
                BundleUtils.hide(panel);
            }
        }
    }
}
