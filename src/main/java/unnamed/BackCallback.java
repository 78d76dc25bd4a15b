package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * A back-press callback for an OnBackPressedDispatcher (androidx OnBackPressedCallback) whose
 * subclasses handle the press in onBackPressed.
 */
public abstract class BackCallback extends OnBackPressedCallback {
    public BackCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void onBackPressed();

    @Override
    public final void handleOnBackPressed() {
        onBackPressed();
    }
}
