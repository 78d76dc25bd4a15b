package unnamed;

import android.content.Context;

/** What an ad loader is created for: the context, the ad unit and the ad format. */
public final class AdConfig2 {
    public final Context context;
    public final String adUnitId;
    public final int format;

    public AdConfig2(Context context, String adUnitId, int format) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.format = format;
    }
}
