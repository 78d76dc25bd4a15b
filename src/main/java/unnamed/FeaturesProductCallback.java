package unnamed;

import android.app.Activity;

/**
 * The price callback of one of paywall layout 15's two plans: kind 0/1 the first plan (one-time or
 * subscription), 2/3 the second; ownLoaded and otherLoaded tell which prices are in, and
 * planUpdater runs when both are.
 */
public final class FeaturesProductCallback {
    public final Activity activity;
    public final Object binding;
    public final BooleanHolder ownLoaded;
    public final BooleanHolder otherLoaded;
    public final FeaturesPlanUpdater planUpdater;
    public final int kind;

    public FeaturesProductCallback(Activity activity, Object binding, BooleanHolder ownLoaded, BooleanHolder otherLoaded, FeaturesPlanUpdater planUpdater, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.ownLoaded = ownLoaded;
        this.otherLoaded = otherLoaded;
        this.planUpdater = planUpdater;
        this.kind = kind;
    }
}
