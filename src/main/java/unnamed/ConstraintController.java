package unnamed;

/**
 * Renamed WorkManager constraint controller: the tracker it watches, whether a tracked value
 * constrains work, and why.
 */
public abstract class ConstraintController {
    public ConstraintTracker tracker;

    public abstract boolean isConstrained(Object value);

    public abstract int reason();
}
