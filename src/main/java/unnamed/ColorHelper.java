package unnamed;

import android.content.Context;

/** Colour lookup by resource id; see {@link ColorResolver}. */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return ColorResolver.getColor(context, colorRes);
    }
}
