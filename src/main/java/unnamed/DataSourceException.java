package unnamed;

import java.io.IOException;

/** A data source failed to open, read or close. */
public class DataSourceException extends IOException {
    public DataSourceException(Throwable cause) {
        super(cause);
    }
}
