package unnamed;

/**
 * Click handler of the paywall's loading overlay (kind 10): it takes the taps, so that nothing
 * beneath the overlay can be tapped while it is shown.
 */
public final class FrameClickHandler implements ActionCallback {
    public final int kind;

    public FrameClickHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object onAction(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
