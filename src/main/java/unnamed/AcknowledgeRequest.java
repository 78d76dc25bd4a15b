package unnamed;

/** Play Billing's acknowledge-purchase parameters: the token of the purchase to acknowledge. */
public final class AcknowledgeRequest {
    public String purchaseToken;
}
