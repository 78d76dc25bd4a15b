package unnamed;

/** A raw resource data source failed. */
public final class RawResourceSourceException extends DataSourceException {
    public RawResourceSourceException(Throwable cause) {
        super(cause);
    }
}
