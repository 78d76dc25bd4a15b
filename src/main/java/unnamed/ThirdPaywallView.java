package unnamed;

/** The paywall's third layout. */
public interface ThirdPaywallView extends PaywallView {
}
