package unnamed;

import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;

/**
 * The trim screen's lazy values and its delayed setup step, by kind: 1 builds the screen's player,
 * 2 makes its banner loader (TrimVideoUiUpdater reads it as bannerAdHelper), 0 runs 300 ms after
 * setup and lifts the view that blocks the ad area.
 */
public final class LazyInitializer implements ResultSupplier {
    private final TrimVideoActivity activity;
    private final int kind;

    public LazyInitializer(TrimVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new PlayerBuilder(activity).build();
            case 2:
                return new AdLoader(activity);
            default:
                BundleUtils.hide(((TrimActivityBinding) activity.getBinding()).viewBlockAds);
                return UnitValue.INSTANCE;
        }
    }
}
