/*
 * An HTTP data source error that keeps the numeric response code. It is raised with media3 error
 * code 2004, ERROR_CODE_IO_BAD_HTTP_STATUS, and type 1, TYPE_OPEN.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;

public final class ResponseCodeException extends HttpDataSource.HttpDataSourceException {
    public final int responseCode;

    public ResponseCodeException(int responseCode, DataSpec apiError) {
        super(ObjectUtils.appendInt(responseCode, "Response code: "), apiError, 2004, 1);
        this.responseCode = responseCode;
    }
}
