package unnamed;

/** Renamed WorkManager constraint controller: whether a tracked value constrains work, and why. */
public abstract class ConstraintController {
    public abstract boolean isConstrained(Object value);

    public abstract int reason();
}
