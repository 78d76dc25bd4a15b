package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.Lifecycle;

/**
 * Listens for connectivity changes on behalf of a screen. When the network is back while the
 * screen is resumed, the screen's ad reload hook (onSetupListeners) runs, so that an ad load that
 * failed and was flagged for retry is tried again.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public Activity2 activity;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity2 screen = this.activity;
        if (screen == null || !screen.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            screen.onSetupListeners();
        }
    }
}
