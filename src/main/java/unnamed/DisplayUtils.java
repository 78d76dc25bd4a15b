package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Display unit conversion for the ads views. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** dp in whole pixels on the context's display. */
    public static int dpToPx(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
