package unnamed;

import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;

/**
 * The speed screen's lazy values and delayed steps, by kind: 1 builds its player, 2 its ad loader;
 * 3 runs 300 ms after setup and lifts the view that blocks the ad area; 0 runs once the audio
 * layout has moved the options under the music player (TaskRunnable 19) and loads the native ad
 * shown in audio mode.
 */
public final class ScreenCallback implements ResultSupplier {
    private final FastVideoActivity activity;
    private final int kind;

    public ScreenCallback(FastVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.showFrameAd();
                break;
            case 1:
                return new PlayerBuilder(activity).build();
            case 2:
                return new AdLoader(activity);
            default:
                BundleUtils.hide(((VideoViewBinding) activity.getBinding()).viewBlockAds);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
