package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

import java.util.ArrayList;

/**
 * The confirmed delete of My Videos rows that need no system request (kind 0): the app deletes
 * their files itself and drops them from the lists (CollectionFragment.deleteFiles).
 */
public final class RetryDeleteSupplier implements ResultSupplier {
    public final CollectionFragment fragment;
    public final MyVideosActivity activity;
    public final ArrayList<MediaItem> items;
    public final int kind;

    public RetryDeleteSupplier(CollectionFragment fragment, MyVideosActivity activity, ArrayList<MediaItem> items, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        fragment.deleteFiles(activity, items);
        return kotlin.Unit.INSTANCE;
    }
}
