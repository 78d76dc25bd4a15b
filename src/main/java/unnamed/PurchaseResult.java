package unnamed;

/** An update of the user's purchases, with the purchase data it carries. */
public interface PurchaseResult {
    Object getPurchaseData();
}
