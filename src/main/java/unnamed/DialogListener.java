package unnamed;

import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;

/**
 * My Videos' answer to the lock dialog's "unlock now" (kind 1): the paywall, keeping the rows
 * selected for sharing so they are selected again on return.
 */
public final class DialogListener implements ResultSupplier {
    public final MyVideosActivity activity;
    public final int kind;

    public DialogListener(MyVideosActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.saveSelectionAndOpenPaywall("CollectionLock");
        return kotlin.Unit.INSTANCE;
    }
}
