package unnamed;

import android.content.Context;

/**
 * A screen told about the outcome of the purchase check: onPremiumActive runs when a purchase is
 * active; modeFlag is the screen's mode constant.
 */
public abstract class PremiumScreen {
    public static final int modeFlag = 0;

    public final Context context;

    protected PremiumScreen(Context context) {
        this.context = context;
    }

    public abstract void onPremiumActive();
}
