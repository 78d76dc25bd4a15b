package unnamed;

import android.content.Context;

/** A sign-in with the in-house SDK: its context and the session whose request it makes. */
public final class SdkLogin {
    public Context context;
    public AdSession session;
}
