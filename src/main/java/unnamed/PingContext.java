package unnamed;

import android.content.Context;

/** The context offline pings are buffered in. */
public final class PingContext {
    public final Context context;

    public PingContext(Context context) {
        this.context = context;
    }
}
