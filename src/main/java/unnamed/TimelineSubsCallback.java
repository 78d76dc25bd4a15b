package unnamed;

import android.app.Activity;

/**
 * The price callback of paywall layout 17's subscription; priceHandler shows the price.
 */
public final class TimelineSubsCallback {
    public final Object priceHandler;
    public final Activity activity;
    public final int kind;
    public final boolean flag;

    public TimelineSubsCallback(Object priceHandler, Activity activity, int kind, boolean flag) {
        this.priceHandler = priceHandler;
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }
}
