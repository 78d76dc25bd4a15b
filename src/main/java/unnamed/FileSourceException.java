package unnamed;

/** A file data source failed. */
public final class FileSourceException extends DataSourceException {
    public FileSourceException(Throwable cause) {
        super(cause);
    }
}
