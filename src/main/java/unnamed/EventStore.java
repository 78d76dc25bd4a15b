package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Renamed datatransport SQLiteEventStore as its database callbacks use it: its config, loading a
 * batch of events, recording dropped events, and its database.
 */
public abstract class EventStore {
    public StoreConfig config;
    /** The wall clock that upload times are stamped with. */
    public Clock clock;

    public abstract ArrayList queryEvents(SQLiteDatabase database, EventQuery query, int limit);

    public abstract void recordDrop(long count, EventReason reason, String transportName);

    public abstract SQLiteDatabase getDatabase();

    /** The ids as an SQL list, e.g. "(1,2,3)". */
    public static String joinIds(Iterable ids) {
        StringBuilder builder = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            builder.append(((StoredEvent) it.next()).id);
            if (it.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    /** Tells the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
