package unnamed;

/**
 * A capture-free click callback (kind 5): the video picker's selected-items bar takes the taps
 * on it, so they do not reach the grid under it.
 */
public final class InsetsListener implements ActionCallback {
    public final int kind;

    public InsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object onAction(Object view) {
        return UnitResult.INSTANCE;
    }
}
