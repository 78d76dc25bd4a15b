package unnamed;

import android.view.View;
import android.view.ViewGroup;
import androidx.core.view.ViewGroupKt;

/**
 * App-wide switches, and the lookup screens use on back press: the view shown in a screen's
 * dialog/overlay container (throws IndexOutOfBoundsException when the container is empty, which
 * the callers catch and treat as "no dialog open").
 */
public final class AppConfig {

    /** Ads are part of this build; each ad is still skipped for purchasers (PREFS_PURCHASED). */
    public static boolean adsEnabled = true;

    /** Set once the mobile-ads SDK has finished initialising. */
    public static volatile boolean isEnabled;

    private AppConfig() {
    }

    /** The first child of the container (the open dialog or overlay). */
    public static View getTopDialog(ViewGroup container) {
        return ViewGroupKt.get(container, 0);
    }

    public static View getChild(ViewGroup container) {
        return getTopDialog(container);
    }

    public static View checkLayout(ViewGroup container) {
        return getTopDialog(container);
    }

    public static View checkPopup(ViewGroup container) {
        return getTopDialog(container);
    }

    public static View handleBackPress(ViewGroup container) {
        return getTopDialog(container);
    }

    public static View findOverlay(View container) {
        return getTopDialog((ViewGroup) container);
    }
}
