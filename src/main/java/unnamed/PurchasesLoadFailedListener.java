package unnamed;

/** Told that the user's purchases could not be loaded (the billing client is missing or not ready). */
public interface PurchasesLoadFailedListener {
    void e();
}
