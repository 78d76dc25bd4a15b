package unnamed;

/** Renamed billing QueryPurchasesParams: the product type whose purchases are asked for. */
public final class QueryParams {
    public final String productType;

    public QueryParams(String productType) {
        this.productType = productType;
    }
}
