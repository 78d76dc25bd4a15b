package unnamed;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;

/**
 * appcompat's cascading menu popup: its handler for delayed submenu opens, the menus it shows
 * (outermost first), its anchor, and whether a close happens at once.
 */
public abstract class DropdownPopup {
    public final Handler handler;
    public final ArrayList menuInfos = new ArrayList();
    public final ArrayList shownItems = new ArrayList();
    public View anchorView;
    public boolean closeImmediately;

    protected DropdownPopup(Handler handler) {
        this.handler = handler;
    }

    public abstract boolean isShowing();

    public abstract void dismiss();
}
