package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * Results of the screens the splash screen opens for a result (kind 1: the paywall opened in place
 * of the splash interstitial, ScreenAction 13; kind 3: the paywall opened when the 2nd-open
 * interstitial is not ready or timed out; kind 2: the spare launcher): once that screen closes,
 * the splash goes on to the next screen.
 */
public final class StartCallback implements ActivityResultCallback<Object> {
    public final StartActivity activity;
    public final int kind;

    public StartCallback(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        activity.goToNextScreen();
    }
}
