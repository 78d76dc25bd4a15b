/*
 * Collects a product type and builds query parameters carrying it.
 */
package unnamed;

/** Renamed billing QueryPurchasesParams.Builder. */
public final class QueryBuilder {
    public String productType;

    public QueryParams build() {
        return new QueryParams(productType);
    }
}
