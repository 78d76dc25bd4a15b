package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Hands a received intent to the app's messaging service in this process and tells the result
 * code. kind tells which call this is.
 */
public final class IntentWrapper implements Callable {
    public final Context context;
    public final int kind;
    public final Intent intent;

    public IntentWrapper(Context context, int kind, Intent intent) {
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public Object call() {
        // The service is started by an intent bound to this package. The codes are those of the
        // messaging library: -1 started, 404 no such service, 401 not allowed, 402 not startable
        // now.
        Intent service = new Intent(intent);
        service.setPackage(context.getPackageName());
        try {
            return Integer.valueOf(context.startService(service) != null ? -1 : 404);
        } catch (SecurityException e) {
            return Integer.valueOf(401);
        } catch (IllegalStateException e) {
            return Integer.valueOf(402);
        }
    }
}
