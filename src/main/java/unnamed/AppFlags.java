package unnamed;

/**
 * Switch of the in-house "more apps" list: on in this build (the list still needs a working
 * WebView and a network to open).
 */
public final class AppFlags {
    public static boolean listAppEnabled = true;

    private AppFlags() {
    }
}
