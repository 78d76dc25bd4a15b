package unnamed;

import android.os.Handler;

/** A listener and the handler whose thread it is called on. */
public final class ListenerEntry {
    public final AdEventListener listener;
    public final Handler handler;

    public ListenerEntry(Handler handler, AdEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
