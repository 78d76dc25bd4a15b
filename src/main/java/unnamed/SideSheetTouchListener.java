package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touches on the slide banner's outside tab: a sideways swipe longer than the touch slop runs the
 * swipe action (the banner hides); anything else counts as a tap on the tab.
 */
public final class SideSheetTouchListener implements View.OnTouchListener {
    public final FloatHolder startX;
    public final FloatHolder startY;
    public final SwipeAction swipe;
    public final WebOverlayController banner;

    public SideSheetTouchListener(FloatHolder startX, FloatHolder startY, SwipeAction swipe, WebOverlayController banner) {
        this.startX = startX;
        this.startY = startY;
        this.swipe = swipe;
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX.value = event.getRawX();
                startY.value = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP: {
                float dx = event.getRawX() - startX.value;
                float dy = event.getRawY() - startY.value;
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    swipe.run();
                } else {
                    view.performClick();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
