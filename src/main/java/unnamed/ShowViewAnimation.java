package unnamed;

import kotlin.Unit;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Brings one of the onboarding page's views in (fade and slide up, 250 ms); the last one (kind 3)
 * tells the page, half a second later, that its views are all shown (MultiTaskRunnable 6).
 */
public final class ShowViewAnimation implements ResultSupplier {
    public final View view;
    public final int kind;
    public final ActivityBoundFragment owner;

    @Override
    public final Object invoke() {
        int state = ActivityBoundFragment.STABILITY_FLAGS;
        View view = this.view;
        BundleUtils.resetView(view);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        objectAnimator.setDuration(250L);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "translationY", 100.0f, 0.0f);
        objectAnimator2.setDuration(250L);
        objectAnimator.start();
        objectAnimator2.start();
        if (this.kind == 3) {
            ActivityBoundFragment onboardScreen = this.owner;
            new Handler(Looper.getMainLooper()).postDelayed(new MultiTaskRunnable(onboardScreen, 6), 500L);
        }
        return Unit.INSTANCE;
    }

    public ShowViewAnimation(View view, int kind, ActivityBoundFragment owner) {
        this.view = view;
        this.kind = kind;
        this.owner = owner;
    }
}
