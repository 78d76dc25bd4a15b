package unnamed;

/** Renamed androidx.appcompat AppCompatSpinner.SpinnerPopup: the spinner's dropdown. */
public interface PopupSpinnerDropDown {
    boolean isShowing();

    void updateLayout(int textDirection, int textAlignment);
}
