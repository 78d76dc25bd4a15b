package unnamed;

import android.content.Context;

/**
 * A code module loaded at run time from the installed Google Play services. Play services are not
 * part of this build, so no module is ever found: {@link #load} always fails.
 */
public final class RemoteModule {
    /** The version policy used when none is asked for. */
    public static final Object defaultPolicy = new Object();

    private RemoteModule() {
    }

    public static RemoteModule load(Context context, Object versionPolicy, String moduleId) {
        throw new IllegalStateException("No acceptable module " + moduleId + " found.");
    }
}
