package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * appcompat's list popup window under the name the merged menu popups use (thin class over the
 * real one): {@link #disabled} is its modal flag, {@link #update()} shows it again at its anchor.
 */
public class ListPopup extends ListPopupWindow {
    /** Whether the popup is modal (set through setModal). */
    public boolean disabled;

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        disabled = modal;
    }

    /** Shows the popup again, laid out at its anchor's current place. */
    public void update() {
        show();
    }
}
