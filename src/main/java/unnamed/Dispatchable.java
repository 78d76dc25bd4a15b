package unnamed;

/** Told the price of the product on offer once it is known, or that it could not be had. */
public interface Dispatchable {
    void onPriceError();

    void onPriceLoaded(PriceInfo priceInfo);
}
