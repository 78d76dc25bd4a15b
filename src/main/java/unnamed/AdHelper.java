package unnamed;

/** The Mobile Ads client-side helper the banner code reads before sizing a banner. */
public final class AdHelper {
}
