package unnamed;

/** Sets up billing for a screen: its listeners and the price queries of its products. */
public interface PricingHandler {
    void initBilling();
}
