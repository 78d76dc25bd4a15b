package unnamed;

import android.app.Activity;

/**
 * The price callback of paywall layout 7's subscription: the screen, its binding and the view
 * binder.
 */
public final class PriceSubsCallback {
    public final Activity activity;
    public final Object binding;
    public final PriceViewBinder binder;
    public final int kind;

    public PriceSubsCallback(Activity activity, Object binding, PriceViewBinder binder, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.binder = binder;
        this.kind = kind;
    }
}
