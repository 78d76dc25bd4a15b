package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Thin class over material's BottomSheetDialogFragment under the name the app's bottom sheets
 * extend, with the short hooks they override: onCreateView(inflater, container),
 * onViewCreated(view), onCreateDialog() and configureDialog() (which keeps the dialog theme in
 * theme).
 */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    /** The theme the sheet's dialog is built with; set by configureDialog(). */
    public int theme;

    /** Takes the fragment's dialog theme (0: the bottom-sheet theme of the activity's theme). */
    public void configureDialog() {
        this.theme = getTheme();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public Dialog onCreateDialog() {
        return super.onCreateDialog(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }
}
