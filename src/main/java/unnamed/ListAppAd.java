package unnamed;

/**
 * The apps an in-house app-list ad shows (EcoListAppLiteView.setListAppLiteAd). The in-house ad
 * server (a stand-in here) never sends one, and no code reads its fields.
 */
public final class ListAppAd {
}
