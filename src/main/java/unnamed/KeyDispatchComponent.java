package unnamed;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

/**
 * ThemedDialog's KeyEventDispatcher component: the platform key dispatch of its dialog, which the
 * dispatcher falls back to without calling dispatchKeyEvent again.
 */
public final class KeyDispatchComponent implements KeyEventDispatcher.Component {
    public final ThemedDialog dialog;

    public KeyDispatchComponent(ThemedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent event) {
        return dialog.superDispatchKeyEvent(event);
    }
}
