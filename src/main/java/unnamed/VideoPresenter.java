package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * Links a "my creations" list to its screen and tab: the adapter reaches the activity and the
 * fragment through it, and entering or leaving selection mode shows or hides the screen's
 * selection bar.
 */
public final class VideoPresenter {
    public final MyVideosActivity activity;
    public final CollectionFragment fragment;

    public VideoPresenter(MyVideosActivity activity, CollectionFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public void setSelectAll(boolean selecting) {
        activity.toggleSelectionBar(selecting);
    }
}
