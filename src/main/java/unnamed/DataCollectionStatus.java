package unnamed;

/** Firebase sessions' data-collection status, as a SessionInfo carries it. */
public final class DataCollectionStatus {
}
