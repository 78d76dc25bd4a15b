package unnamed;

import android.app.Activity;

/**
 * The price callback of paywall layout 16's one-time product; priceHandler shows the price.
 */
public final class TrialInAppCallback {
    public final Object priceHandler;
    public final int kind;
    public final Activity activity;

    public TrialInAppCallback(Object priceHandler, int kind, Activity activity) {
        this.priceHandler = priceHandler;
        this.kind = kind;
        this.activity = activity;
    }
}
