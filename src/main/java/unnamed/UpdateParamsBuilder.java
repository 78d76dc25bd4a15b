package unnamed;

/** Collects the earlier purchase token and the replacement mode of an {@link UpdateParams}. */
public final class UpdateParamsBuilder {
    public String oldPurchaseToken;
    public int replacementMode;
}
