package unnamed;

import android.content.Context;

/**
 * The fourth lazily created model of a screen, bound to the screen's context.
 */
public final class SecondaryViewModel {
    public final Context context;

    public SecondaryViewModel(Context context) {
        this.context = context;
    }
}
