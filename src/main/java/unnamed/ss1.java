package unnamed;

import android.content.Context;

/** Wraps the context handed across the boundary to the ping sender. */
public final class ss1 {
    public final Context context;

    public ss1(Context context) {
        this.context = context;
    }
}
