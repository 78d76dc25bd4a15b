package unnamed;

import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;

/**
 * The merge screen's lazy values and delayed step, by kind: 0 builds its player, 1 the strip of
 * clips over its selected videos; 2 runs 300 ms after setup and lifts the view that blocks the ad
 * area.
 */
public final class MergeVideoFunction implements ResultSupplier {
    private final MergeVideoActivity activity;
    private final int kind;

    public MergeVideoFunction(MergeVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new PlayerBuilder(activity).build();
            case 1:
                return new MergeVideoAdapter(activity, activity.selectedVideos);
            default:
                BundleUtils.hide(((VideoCompressBinding) activity.getBinding()).viewBlockAds);
                return UnitValue.INSTANCE;
        }
    }
}
