package unnamed;

/** One window panel of appcompat's delegate: its feature id and menu. */
public final class PanelState {
    public final int featureId;
    public MenuModel menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
