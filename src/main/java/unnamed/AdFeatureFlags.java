package unnamed;

import android.content.Context;

/** The ads SDK's per-device feature flag. */
public interface AdFeatureFlags {
    boolean isEnabled(Context context);
}
