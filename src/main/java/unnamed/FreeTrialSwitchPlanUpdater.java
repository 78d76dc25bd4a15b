package unnamed;

import android.app.Activity;

/**
 * Updates which of paywall layout 13's two plans is selected (firstSelected) once prices are in.
 */
public final class FreeTrialSwitchPlanUpdater {
    public final Activity activity;
    public final Object binding;
    public final BooleanHolder firstSelected;
    public final int kind;

    public FreeTrialSwitchPlanUpdater(Activity activity, Object binding, BooleanHolder firstSelected, int kind) {
        this.activity = activity;
        this.binding = binding;
        this.firstSelected = firstSelected;
        this.kind = kind;
    }
}
