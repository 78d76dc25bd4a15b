package unnamed;

/** Collects the product and the offer token of one {@link ProductParams}; kind tells which builder. */
public final class ProductParamsBuilder {
    public final int kind;
    public Object product;
    public String offerToken;

    public ProductParamsBuilder(int kind) {
        this.kind = kind;
    }
}
