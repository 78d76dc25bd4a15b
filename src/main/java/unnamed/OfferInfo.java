package unnamed;

/** One purchase offer of a product; its token names it when the purchase is launched. */
public final class OfferInfo {
    public final String offerToken;

    public OfferInfo(String offerToken) {
        this.offerToken = offerToken;
    }
}
