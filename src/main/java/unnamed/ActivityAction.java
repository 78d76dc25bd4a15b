package unnamed;

import com.obrinex.compressvideo.screen.start.StartActivity;

import kotlin.Unit;

/**
 * Steps of the splash flow, chosen by kind: 2 (once the ads SDK is initialized, for a returning
 * user) loads the splash's app-open ad, 3 (after the first-open animation) moves on to the next
 * screen. Kind 12 is the merge screen's result helper callback, whose body is not in the first
 * commit.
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
            default:
                throw new IllegalStateException("No step of kind " + kind);
        }
    }
}
