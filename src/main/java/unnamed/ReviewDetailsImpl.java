package unnamed;

import android.app.PendingIntent;

/** Renamed Play review ReviewInfo implementation: the flow's intent, and whether it was shown. */
public class ReviewDetailsImpl extends ReviewDetails {
    public PendingIntent pendingIntent;
    public boolean shown;
}
