package unnamed;

/** Told the price of the product on offer once it is known, or that it could not be had. */
public interface PriceCallback {
    void onAction();

    void bindState(PriceInfo price);
}
