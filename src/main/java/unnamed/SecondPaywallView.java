package unnamed;

/** The paywall's second layout. */
public interface SecondPaywallView extends PaywallView {
}
