package unnamed;

/** Checks whether Google Play services are available; one shared instance. */
public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private AvailabilityChecker() {
    }
}
