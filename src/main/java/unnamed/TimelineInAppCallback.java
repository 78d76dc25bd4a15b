package unnamed;

import android.app.Activity;

/**
 * The price callback of paywall layout 17's one-time product; priceHandler shows the price.
 */
public final class TimelineInAppCallback {
    public final Object priceHandler;
    public final Activity activity;
    public final int kind;
    public final boolean flag;

    public TimelineInAppCallback(Object priceHandler, Activity activity, int kind, boolean flag) {
        this.priceHandler = priceHandler;
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }
}
