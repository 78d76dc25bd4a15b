package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.compressvideo.screen.my_video.MyVideosActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import kotlin.Unit;

/**
 * Work posted for a screen, chosen by kind: 0 (my videos, once every tab is empty) leaves
 * selection mode; 6 (video viewer, once the guide animation is set) plays the guide.
 */
public final class ActivityRunnable implements Runnable, ResultSupplier {
    public final Activity2<?> activity;
    public final int kind;

    public ActivityRunnable(Activity2<?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((MyVideosActivity) activity).toggleSelectionBar(false);
        } else {
            LottieAnimationView guide = ((LayoutBindingBase) ((ViewVideoActivity) activity).getBinding()).lottieView;
            if (guide != null) {
                guide.playAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
