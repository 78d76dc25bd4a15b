package unnamed;

/** The paywall's first layout. */
public interface FirstPaywallView extends PaywallView {
}
