package unnamed;

import android.content.Context;

/** The in-house SDK's token store: its context and its ad session (null before one starts). */
public final class SdkTokenRepository {
    public Context context;
    public AdSession session;
}
