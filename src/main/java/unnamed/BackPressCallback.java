package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of a screen. Built with a kind only (0 app-open ad, 1 interstitial ad, 2
 * splash), it swallows the press: those screens can't be left with back. Built with a screen (the
 * render screen, kind 1), it hands the press to the screen's own onBackPressed, stepping aside
 * meanwhile so that the screen's default back (finish) can run.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final ComponentActivity activity;

    public BackPressCallback(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.activity = null;
    }

    public BackPressCallback(ComponentActivity activity, int kind) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity == null) {
            return;
        }
        setEnabled(false);
        activity.onBackPressed();
        setEnabled(true);
    }
}
