/*
 * A Runnable over a FirebaseMessaging instance, with kind choosing the job. Kind 0 checks
 * conditions on the instance and, if its field i is false, calls g(0L) while holding the
 * instance's lock. Any other kind first syncs the proxy_retention setting to Play services on API
 * 29 and above, then calls e() when f() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class MessagingTask implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;

    public MessagingTask(FirebaseMessaging firebaseMessaging, int i) {
        this.kind = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int n = this.kind;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (n) {
            case 0:
                // Both checks must pass before the lock is taken. The field i is then read under
                // the instance's monitor.
                if (firebaseMessaging.e.k() && firebaseMessaging.h(firebaseMessaging.d())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.i) {
                            firebaseMessaging.g(0L);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                AnalyticsHolder.ensureInitialized(context);
                MessagingStore messagingStore = firebaseMessaging.c;
                boolean retentionEnabled = firebaseMessaging.f();
                // Below API 29 the preference sync is skipped entirely.
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = PrefsUtils.getPreferences(context);
                    // Push the proxy_retention flag to Play services when it is missing or changed.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != retentionEnabled) {
                        PlayServicesClient playServicesClient = (PlayServicesClient) messagingStore.client;
                        AsyncResult result;
                        // Below version code 241100000 nothing is sent. The result is an
                        // already-failed IOException with the message SERVICE_NOT_AVAILABLE.
                        if (playServicesClient.versionInfo.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", retentionEnabled);
                            MessengerChannel channel = MessengerChannel.getInstance(playServicesClient.context);
                            int requestId;
                            // The id is read and incremented under the channel's lock, so
                            // concurrent senders get different request ids.
                            synchronized (channel) {
                                requestId = channel.nextRequestId++;
                            }
                            result = channel.send(new RpcRequest(requestId, 4, bundle, 0));
                        } else {
                            result = AsyncResults.forFailure(new IOException("SERVICE_NOT_AVAILABLE"));
                        }
                        // The outcome is handled asynchronously by ProxyCallback, and run does not
                        // wait for it.
                        result.addListener(new ExecutorHolder(2), new ProxyCallback(context, retentionEnabled));
                    }
                }
                // f() is called again here, not read from the value computed above.
                if (firebaseMessaging.f()) {
                    firebaseMessaging.e();
                    return;
                }
                return;
        }
    }
}
