package unnamed;

import androidx.work.Logger;

/** WorkManager's Data: its log tag. */
public final class BundleTypes {
    public static final String TAG = Logger.tagWithPrefix("Data");

    private BundleTypes() {
    }
}
