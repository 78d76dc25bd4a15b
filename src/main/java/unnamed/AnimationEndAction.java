package unnamed;

import android.view.View;
import com.obrinex.compressvideo.screen.listvideo.ListVideoActivity;

/**
 * The video picker's posted and end-of-animation steps: 0 loads the banner into the ad layout; 1
 * and 2 take the folder list out of the layout once it has slid away.
 */
public final class AnimationEndAction implements Runnable {
    public final ListVideoActivity activity;
    public final int kind;

    public AnimationEndAction(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((VideoFolderAdapter) activity.paywallHelper.getValue()).loadBanner();
            return;
        }
        activity.getBinding().rclFolder.setVisibility(View.GONE);
    }
}
