package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Hands received message intents to the app's messaging service, one at a time on its own
 * thread; each send's task completes with the service start's result code.
 */
public final class MessageServiceConnector {
    public final Context context;
    private final Executor executor = Executors.newSingleThreadExecutor();

    public MessageServiceConnector(Context context) {
        this.context = context.getApplicationContext();
    }

    public PendingTask send(Intent intent) {
        return PendingTasks.runOn(executor, new IntentWrapper(context, 1, intent));
    }
}
