package unnamed;

/**
 * A capture-free end action of a view animation (kind 2: the video picker's folder list has slid
 * into place, and nothing is left to do).
 */
public final class AnimatorEndHandler implements Runnable {
    public final int kind;

    public AnimatorEndHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
