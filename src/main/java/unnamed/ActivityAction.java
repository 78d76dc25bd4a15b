package unnamed;

import com.obrinex.compressvideo.screen.start.StartActivity;

import kotlin.Unit;

/**
 * Steps of the splash flow, chosen by kind: 2 (once the ads SDK is initialized, for a returning
 * user) loads the splash's app-open ad, 3 (after the first-open animation) moves on to the next
 * screen, 12 makes the merge screen's banner loader (its activityResultHelper lazy).
 */
public final class ActivityAction implements ResultSupplier {
    public final Object target;
    public final int kind;

    public ActivityAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                ((StartActivity) target).loadAppOpenAd();
                return Unit.INSTANCE;
            case 3:
                ((StartActivity) target).goToNextScreen();
                return Unit.INSTANCE;
            case 12:
                return new AdLoader((android.app.Activity) target);
            default:
                throw new IllegalStateException("No step of kind " + kind);
        }
    }
}
