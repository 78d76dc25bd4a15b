package unnamed;

/** The product to buy and the token of the offer it is bought under. */
public final class ProductParams {
    public final ProductInfo product;
    public final String offerToken;

    public ProductParams(ProductParamsBuilder builder) {
        this.product = (ProductInfo) builder.product;
        this.offerToken = builder.offerToken;
    }
}
