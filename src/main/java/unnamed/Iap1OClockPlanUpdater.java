package unnamed;

import android.app.Activity;

/**
 * Updates which of paywall layout 11's two plans is selected (firstSelected) once prices are in.
 */
public final class Iap1OClockPlanUpdater {
    public final Activity activity;
    public final Object binding;
    public final BooleanHolder firstSelected;
    public final int kind;

    public Iap1OClockPlanUpdater(Activity activity, Object binding, BooleanHolder firstSelected, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.firstSelected = firstSelected;
        this.kind = kind;
    }
}
