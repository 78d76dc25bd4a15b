package unnamed;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * The splash screen's no-argument lambdas: kind 1 makes its app-open ad manager (the lazy value of
 * getAppOpenAdManager), kind 3 goes on to the next screen (scheduleNavigation runs it 300 ms
 * later).
 */
public final class ScreenSupplier implements ResultSupplier {
    public final StartActivity activity;
    public final int kind;

    public ScreenSupplier(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new AppOpenAdManager(activity);
            case 3:
                activity.goToNextScreen();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No splash step of kind " + kind);
        }
    }
}
