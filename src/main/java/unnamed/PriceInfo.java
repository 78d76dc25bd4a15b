package unnamed;

/**
 * A subscription's price as the store reports it, shown on the paywall: formatted price, currency
 * code and billing period, the introductory offer and free-trial period when there are any, and
 * the price before a sale.
 */
public final class PriceInfo {
    public String price;
    public String currency;
    public String billingPeriod;
    public String introPrice;
    public String introPeriod;
    public String freeTrialPeriod;
    public String originalPrice;
    /** Price of the offer and the full price, in micros of the currency; null when unknown. */
    public Long offerAmount;
    public Long fullAmount;

    public boolean isFreeTrial() {
        return freeTrialPeriod != null && !freeTrialPeriod.isEmpty();
    }

    public boolean hasIntroOffer() {
        return introPrice != null && !introPrice.isEmpty();
    }

    public boolean hasDiscount() {
        return originalPrice != null && !originalPrice.isEmpty();
    }
}
