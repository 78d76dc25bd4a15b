package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * The splash animation's listener (kind 3): when the Lottie animation ends, the splash takes its
 * next step with the application (ImageTarget 2: wait for the remote values, the ad, or go on).
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final StartActivity activity;
    public final int kind;

    public AnimationEndListener(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Assertions2.runWhenReady(activity, new ImageTarget(activity, 2));
    }
}
