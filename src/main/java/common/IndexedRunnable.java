package common;

import com.obrinex.ads.bannercollapsible.CollapseRoundedView;

/**
 * A posted step of an ads view, chosen by kind: 11 rebuilds a {@link CollapseRoundedView}'s clip
 * path after its round type changed and redraws it.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        CollapseRoundedView view = (CollapseRoundedView) target;
        view.updatePath();
        view.invalidate();
    }
}
