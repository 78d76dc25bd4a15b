package unnamed;

/** The paywall's purchase starters: a one-time product, or a subscription. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void purchaseProduct(IapClient client, String productId, Object callback) {
        client.purchaseProduct(productId, callback);
    }

    public static void subscribe(IapClient client, String productId, Object callback) {
        client.subscribe(productId, callback);
    }

    /** The details of a product the store already answered with, or null. */
    public static ProductInfo findCachedDetails(BillingManager manager, String productId) {
        return (ProductInfo) manager.productDetails.get(productId);
    }

    /** Queries a one-time product's details; the answer is kept and handed to the listener. */
    public static void queryPrimaryDetails(BillingManager manager, String productId, ProductDetailsListener listener) {
        queryDetails(manager, "inapp", productId, listener);
    }

    /** Queries a subscription's details; the answer is kept and handed to the listener. */
    public static void querySecondaryDetails(BillingManager manager, String productId, ProductDetailsListener listener) {
        queryDetails(manager, "subs", productId, listener);
    }

    private static void queryDetails(final BillingManager manager, String productType, final String productId,
            final ProductDetailsListener listener) {
        manager.getClient().queryProductDetails(productType, productId, new ProductDetailsListener() {
            @Override
            public void onProductDetails(ProductInfo details) {
                if (details != null) {
                    manager.productDetails.put(productId, details);
                }
                listener.onProductDetails(details);
            }
        });
    }
}
