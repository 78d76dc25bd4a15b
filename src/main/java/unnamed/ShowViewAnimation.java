package unnamed;

import kotlin.Unit;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class ShowViewAnimation implements ResultSupplier {
    public final View view;
    public final int kind;
    public final OnboardScreen owner;

    @Override
    public final Object invoke() {
        int state = OnboardScreen.STATE;
        View view = this.view;
        BundleUtils.resetView(view);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        objectAnimator.setDuration(250L);
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, "translationY", 100.0f, 0.0f);
        objectAnimator2.setDuration(250L);
        objectAnimator.start();
        objectAnimator2.start();
        if (this.kind == 3) {
            OnboardScreen onboardScreen = this.owner;
            new Handler(Looper.getMainLooper()).postDelayed(new OnboardAction(onboardScreen, 6, new OnboardDelay(onboardScreen, 1)), 500L);
        }
        return Unit.INSTANCE;
    }

    public ShowViewAnimation(View view, int kind, OnboardScreen owner) {
        this.view = view;
        this.kind = kind;
        this.owner = owner;
    }
}
