package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Swiping the slide banner's outside tab away (kind 4): the tab fades out and the side sheet hides.
 */
public final class SwipeAction implements Runnable {
    public final View tab;
    public final int kind;
    public final SideSheetBehavior behavior;

    public SwipeAction(View tab, int kind, SideSheetBehavior behavior) {
        this.tab = tab;
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        tab.animate().alpha(0f).setDuration(200L).start();
        behavior.setState(5);
    }
}
