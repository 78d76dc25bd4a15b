package unnamed;

import android.content.Context;

/**
 * Renamed Firebase sessions datastore holder: its context, and the delegate that gives the
 * preference store for a property.
 */
public class SessionRepository {
    public static StoreDelegate storeDelegate;
    public static Object[] properties = new Object[1];

    public Context context;

    /** Gives the store behind a delegated property. */
    public interface StoreDelegate {
        Object resolve(Context context, Object property);
    }
}
