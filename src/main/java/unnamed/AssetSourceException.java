package unnamed;

/** A asset data source failed. */
public final class AssetSourceException extends DataSourceException {
    public AssetSourceException(Throwable cause) {
        super(cause);
    }
}
