package unnamed;

/** Renamed WorkManager ConstraintTracker as its listeners see it: the value it tracks now. */
public class ConstraintTracker {
    public Object currentValue;
}
