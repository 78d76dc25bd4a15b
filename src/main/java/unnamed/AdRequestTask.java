package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Sends one ads ping on its own thread. Ads are not served in this build, so the ping is only
 * recorded in the log (tag "AdRequestTask") and never sent.
 */
public final class AdRequestTask extends Thread {
    public final Context context;
    public final String appName;
    public final String url;

    public AdRequestTask(Context context, String appName, String url, Object unused) {
        this.context = context;
        this.appName = appName;
        this.url = url;
    }

    @Override
    public void run() {
        Log.i("AdRequestTask", "Ping not sent (ads are not served): " + url);
    }
}
