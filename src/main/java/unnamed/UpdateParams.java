package unnamed;

/**
 * How a purchase replaces an earlier subscription: the earlier purchase's token and the
 * replacement mode. isDefault marks params that replace nothing.
 */
public final class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public boolean isDefault;
}
