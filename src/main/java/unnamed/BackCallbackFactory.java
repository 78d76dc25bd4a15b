/*
 * Builds Android back-navigation callbacks by bundling the four caller-supplied actions into a
 * BackCallback, handed out through the shared INSTANCE.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(ActionCallback onBackInvoked, ActionCallback onBackCancelled, ResultSupplier onBackStarted, ResultSupplier onBackProgressed) {
        // Each getClass call throws NullPointerException on a null argument, so a missing action
        // fails here rather than later, when a back event arrives.
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        onBackStarted.getClass();
        onBackProgressed.getClass();
        return new BackCallback(onBackInvoked, onBackCancelled, onBackStarted, onBackProgressed);
    }
}
