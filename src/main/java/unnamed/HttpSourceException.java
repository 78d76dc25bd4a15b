package unnamed;

/** An HTTP data source failed. */
public class HttpSourceException extends DataSourceException {
    public HttpSourceException(Throwable cause) {
        super(cause);
    }
}
