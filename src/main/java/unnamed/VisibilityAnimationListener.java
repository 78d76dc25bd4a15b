/*
 * An animation listener with two modes fixed by the constructor. Mode 0 makes a ViewTarget's view
 * visible at start and, at end, applies the stored visibility unless onStart has marked it
 * started. Mode 1 reports a ViewAnimatorSet's start once per run. It also counts ended animators
 * and, when all have ended, calls onEnd and resets.
 */
package unnamed;

public final class VisibilityAnimationListener extends DelayKt {
    /**
     * In mode 0 this is the visibility to apply at the end; in mode 1 it is the number of
     * animators that have ended.
     */
    public int count;
    public final Object target;
    public final int mode;
    /**
     * In mode 0 it is set by onStart and blocks the end-of-animation visibility change. In mode 1
     * it keeps the start from being reported twice.
     */
    public boolean started;

    public VisibilityAnimationListener(ViewAnimatorSet viewAnimatorSet) {
        this.mode = 1;
        this.target = viewAnimatorSet;
        this.started = false;
        this.count = 0;
    }

    public VisibilityAnimationListener(ViewTarget viewTarget, int visibility) {
        this.mode = 0;
        this.target = viewTarget;
        // The visibility uses View constants. 0 is View.VISIBLE, the value onAnimationStart
        // applies.
        this.count = visibility;
        this.started = false;
    }

    @Override
    public final void onAnimationStart() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ((ViewTarget) target).view.setVisibility(0);
                return;
            default:
                // The set's listener hears onStart once per run, however many animators start.
                if (this.started) {
                    return;
                }
                this.started = true;
                ViewAnimatorSetListener viewAnimatorSetListener = ((ViewAnimatorSet) target).updateListener;
                if (viewAnimatorSetListener != null) {
                    viewAnimatorSetListener.onStart();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationEnd() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Once onStart has set started, the view keeps its current visibility at the end.
                // Nothing in this mode clears started again.
                if (this.started) {
                    return;
                }
                ((ViewTarget) target).view.setVisibility(this.count);
                return;
            default:
                int ended = this.count + 1;
                this.count = ended;
                // For example, with 3 animators the third end calls onEnd. Then count, started and
                // the set's own started flag reset, so the next run reports again.
                if (ended == ((ViewAnimatorSet) target).animators.size()) {
                    ViewAnimatorSetListener viewAnimatorSetListener = ((ViewAnimatorSet) target).updateListener;
                    if (viewAnimatorSetListener != null) {
                        viewAnimatorSetListener.onEnd();
                    }
                    this.count = 0;
                    this.started = false;
                    ((ViewAnimatorSet) target).started = false;
                    return;
                }
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0:
                this.started = true;
                return;
            default:
                return;
        }
    }
}
