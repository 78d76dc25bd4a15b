package unnamed;

/** Renamed datatransport EventStoreConfig: how many events one batch loads at most. */
public class StoreConfig {
    public int batchLimit;
}
