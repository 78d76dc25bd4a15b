package unnamed;

import android.app.Activity;

/**
 * The price callback of paywall layout 7's one-time product: the screen, its binding and the view
 * binder.
 */
public final class PriceInAppCallback {
    public final Activity activity;
    public final Object binding;
    public final PriceViewBinder binder;
    public final int kind;

    public PriceInAppCallback(Activity activity, Object binding, PriceViewBinder binder, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.binder = binder;
        this.kind = kind;
    }
}
