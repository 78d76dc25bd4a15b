package unnamed;

import android.view.Menu;
import android.view.Window;

/**
 * appcompat's delegate as its menu callbacks use it: the window, its panels (one per feature), and
 * closing a panel.
 */
public abstract class TwilightOwner {
    public PanelState[] panels;
    public boolean menuEnabled;
    public Window window;
    public boolean destroyed;

    public abstract void onPanelClosed(int featureId, PanelState panel, Menu menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
