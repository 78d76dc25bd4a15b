package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A handler on a given looper, shared by DelayedTask's scheduled tasks. */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
