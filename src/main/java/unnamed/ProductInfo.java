package unnamed;

import java.util.List;

/**
 * Details of a store product: its subscription offers (null for a one-time product) and, for a
 * one-time product, its one-time offer.
 */
public final class ProductInfo {
    public final List offers;
    private final OfferInfo oneTimeOffer;

    public ProductInfo(List offers, OfferInfo oneTimeOffer) {
        this.offers = offers;
        this.oneTimeOffer = oneTimeOffer;
    }

    public OfferInfo getOneTimeOffer() {
        return oneTimeOffer;
    }
}
