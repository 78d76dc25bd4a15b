package unnamed;

import android.util.Pair;

/** A registered lifecycle callback and whether it also hears about nested pages. */
public final class CallbackEntry {
    public final Pair callback;
    public final boolean recursive;

    public CallbackEntry(Pair callback, boolean recursive) {
        this.callback = callback;
        this.recursive = recursive;
    }
}
