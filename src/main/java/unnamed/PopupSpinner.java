package unnamed;

import android.content.Context;
import android.widget.Spinner;

/**
 * Renamed androidx.appcompat AppCompatSpinner as ViewLayoutDispatcher kind 0 sees it: on layout,
 * its dropdown is shown again with the spinner's text direction and alignment unless it is already
 * showing.
 */
public abstract class PopupSpinner extends Spinner {
    public PopupSpinnerDropDown layoutHelper;

    protected PopupSpinner(Context context) {
        super(context);
    }

    public abstract PopupSpinnerDropDown getInternalPopup();
}
