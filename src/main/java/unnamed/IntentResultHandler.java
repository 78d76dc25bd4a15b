package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Runs after the messaging service was started for an intent. On Android 8 and later a start
 * refused because the app is in the background (402) is retried by binding instead, and then
 * reports 403; any other result is passed on as it is.
 */
public final class IntentResultHandler implements TaskContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean isForeground;

    public IntentResultHandler(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }

    @Override
    public Object then(WebViewEvent task) {
        if (Build.VERSION.SDK_INT >= 26 && Integer.valueOf(402).equals(task.getResult())) {
            return MultiRoleHolder.bindService(context, intent, isForeground).continueWith(new ExecutorHolder(2), new TaskContinuation() {
                @Override
                public Object then(WebViewEvent bound) {
                    return Integer.valueOf(403);
                }
            });
        }
        return task;
    }
}
