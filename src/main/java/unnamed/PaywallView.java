package unnamed;

/** One of the paywall's layouts. */
public interface PaywallView {
}
