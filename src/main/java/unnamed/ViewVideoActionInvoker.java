/*
 * Runs one of several actions on a ViewVideoActivity, chosen by the integer given at construction.
 * The same switch serves both invoke and the ActionCallback's onAction. Codes 0 and 2 return
 * values; the other codes act on the activity and return Unit.INSTANCE. Code 5 schedules a second
 * instance with code 4 to run 1500 ms later, so the two together show a one-time guide and then
 * update the overlay.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import kotlin.Unit;

public final class ViewVideoActionInvoker implements ResultSupplier, ActionCallback {
    /**
     * Codes 0 to 5 each have their own branch; any other value reaches the default branch, which
     * shows the lock dialog.
     */
    public final int action;

    public final ViewVideoActivity activity;

    public ViewVideoActionInvoker(ViewVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Object unit = Unit.INSTANCE;
        final ViewVideoActivity activity = this.activity;
        switch (action) {
            case 0: {
                int zero = ViewVideoActivity.ZERO;
                // Code 0 returns the PlaybackState view model built with the activity's factory.
                return new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), activity.getDefaultViewModelCreationExtras()).get(PlaybackState.class);
            }
            case 1: {
                int zero = ViewVideoActivity.ZERO;
                // Autoplay starts only while the activity is active, a start is pending and
                // playback is not paused. The pending flag is cleared first, so this runs once
                // even if the player is null.
                if (activity.isActive() && activity.isAutoPlayPending && !activity.isPaused) {
                    activity.isAutoPlayPending = false;
                    AudioPlayer audioPlayer = activity.player;
                    if (audioPlayer != null) {
                        audioPlayer.setPlayWhenReady(true);
                    }
                }
                return unit;
            }
            case 2: {
                int zero = ViewVideoActivity.ZERO;
                return AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED");
            }
            case 3: {
                int zero = ViewVideoActivity.ZERO;
                activity.openPaywall("VideoViewLock");
                return unit;
            }
            case 4: {
                int zero = ViewVideoActivity.ZERO;
                if (activity.isActive()) {
                    // The overlay is updated only when the activity is active and the binding has
                    // an overlay view.
                    ConstraintLayout constraintLayout = ((LayoutBindingBase) activity.getBinding()).layoutOverlay;
                    if (constraintLayout != null) {
                        BundleUtils.updateVisibility(constraintLayout);
                    }
                }
                return unit;
            }
            case 5: {
                int zero = ViewVideoActivity.ZERO;
                // The guide needs an active activity and at least one video path. The screen must
                // also have been opened neither from outside nor from the preview.
                if (activity.isActive() && !activity.videoPaths.isEmpty() && !activity.isOpenedFromExternal && !activity.isFromPreview) {
                    SharedPreferences prefs = AppHelper.getPrefs(activity);
                    // The guide is shown only once
                    if (!prefs.getBoolean("PREF_IS_SHOWED_GUIDE_VIDEO_VIEW", false)) {
                        // The flag is saved before the animation is set up, so later calls skip
                        // the guide even if the animation never plays.
                        AppHelper.putPref(activity, "PREF_IS_SHOWED_GUIDE_VIDEO_VIEW", Boolean.TRUE);
                        LottieAnimationView lottieAnimationView = ((LayoutBindingBase) activity.getBinding()).lottieView;
                        if (lottieAnimationView != null) {
                            lottieAnimationView.setAnimation(R.raw.video_view_tutorial);
                        }
                        View view = ((LayoutBindingBase) activity.getBinding()).lottieView;
                        if (view != null) {
                            view.post(new ActivityRunnable(activity, 6));
                        }
                        // A fresh invoker with code 4 updates the overlay's visibility 1500 ms
                        // later.
                        BaseActivity.runDelayed(1500L, new ViewVideoActionInvoker(activity, 4));
                    }
                    return unit;
                }
                return unit;
            }
            default: {
                int zero = ViewVideoActivity.ZERO;
                if (activity.isActive()) {
                    // An inactive activity gets no dialog, and the call still returns
                    // Unit.INSTANCE.
                    activity.showLockDialog();
                }
                return unit;
            }
        }
    }

    /** As the lock dialog's unlock click (code 3): the clicked view is not used. */
    @Override
    public final Object onAction(Object view) {
        return invoke();
    }
}
