package unnamed;

/** A content data source failed. */
public final class ContentSourceException extends DataSourceException {
    public ContentSourceException(Throwable cause) {
        super(cause);
    }
}
