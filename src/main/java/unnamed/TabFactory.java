package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * Makes one of My Videos' three tab fragments (kind = its position: videos, audio, images) the
 * first time the screen asks for it; the screen then sets its filter type.
 */
public final class TabFactory implements ResultSupplier {
    public final MyVideosActivity activity;
    public final int kind;

    public TabFactory(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new CollectionFragment();
    }
}
