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
}
