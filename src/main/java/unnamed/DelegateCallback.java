package unnamed;

import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;

/**
 * ThemedDialog's role as its delegate's AppCompatCallback: a dialog starts no support action
 * modes of its own, so every callback does nothing (as in androidx AppCompatDialog).
 */
public interface DelegateCallback extends AppCompatCallback {
    @Override
    default void onSupportActionModeStarted(ActionMode mode) {
    }

    @Override
    default void onSupportActionModeFinished(ActionMode mode) {
    }

    @Override
    default ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        return null;
    }
}
