package unnamed;

import android.content.Context;

/** Wraps the context handed across the boundary to the ping sender. */
public final class WrappedContext {
    public final Context context;

    public WrappedContext(Context context) {
        this.context = context;
    }
}
