package unnamed;

import android.app.Activity;

/**
 * The price callback of one of paywall layout 11's two plans: kind 0/1 the first plan (one-time or
 * subscription), 2/3 the second; ownLoaded and otherLoaded tell which prices are in, and
 * planUpdater runs when both are.
 */
public final class Iap1OClockProductCallback {
    public final Activity activity;
    public final Object binding;
    public final BooleanHolder ownLoaded;
    public final BooleanHolder otherLoaded;
    public final Iap1OClockPlanUpdater planUpdater;
    public final int kind;

    public Iap1OClockProductCallback(Activity activity, Object binding, BooleanHolder ownLoaded, BooleanHolder otherLoaded, Iap1OClockPlanUpdater planUpdater, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.ownLoaded = ownLoaded;
        this.otherLoaded = otherLoaded;
        this.planUpdater = planUpdater;
        this.kind = kind;
    }
}
