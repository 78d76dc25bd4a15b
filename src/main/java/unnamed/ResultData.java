package unnamed;

import android.content.Intent;

/**
 * The outcome of a screen started for a result: its result code (-1 is RESULT_OK) and the data
 * intent it returned, if any.
 */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
