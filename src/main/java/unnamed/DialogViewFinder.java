/*
 * Finds views for a dialog host. The fragment host's views take priority; only when it has none
 * does findView fall back to the host's Dialog, and it returns null while no dialog exists.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends AnalyticsHolder {
    public final DialogHost host;
    public final ContainerDelegate fragmentHost;

    public DialogViewFinder(DialogHost host, ContainerDelegate fragmentHost) {
        this.host = host;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final View findView(int i) {
        if (this.fragmentHost.hasView()) {
            return this.fragmentHost.findView(i);
        }
        Dialog dialog = this.host.dialog;
        if (dialog != null) {
            return dialog.findViewById(i);
        }
        return null;
    }

    @Override
    public final boolean hasView() {
        // hasView counts the dialogCreated flag, not the dialog field that findView reads.
        return this.fragmentHost.hasView() || this.host.dialogCreated;
    }
}
