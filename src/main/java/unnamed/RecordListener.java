/*
 * Binder interface with one callback that receives a RecordPayload.
 */
package unnamed;

import android.os.IInterface;

public interface RecordListener extends IInterface {
    void onRecord(RecordPayload payload);
}
