package unnamed;

/** A Play Billing result: its response code (0 OK, 1 user cancelled, 3 billing unavailable...). */
public final class BillingOutcome {
    public final int responseCode;

    public BillingOutcome(int responseCode) {
        this.responseCode = responseCode;
    }
}
