/*
 * Runs one of two lookups against the event database for a key, chosen by mode. Mode 0 finds the
 * key's context id and, inside one transaction, checks whether any event row refers to it,
 * returning a Boolean. Any other mode hands a StoreQuery to the store and returns its result as an
 * Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventQueryTask implements QueryTask {
    public final int mode;

    public final EventQueryOwner owner;
    public final EventKey key;

    public EventQueryTask(EventQueryOwner owner, EventKey key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    public final Object compute() {
        int mode = this.mode;
        EventKey key = this.key;
        EventQueryOwner owner = this.owner;
        switch (mode) {
            case 0: {
                EventDatabase store = (EventDatabase) owner.store;
                SQLiteDatabase database = store.getDatabase();
                // endTransaction sits in finally, so the transaction is always closed. It commits
                // only if setTransactionSuccessful was reached.
                database.beginTransaction();
                Boolean found;
                try {
                    Long contextId = EventDatabase.findContextId(database, key);
                    // A key without a context id gives false and skips the events query.
                    if (contextId == null) {
                        found = Boolean.FALSE;
                    } else {
                        Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});

                        try {
                            // With LIMIT 1, moveToNext is true as soon as one event exists, and
                            // the cursor is closed even if reading fails.
                            found = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return found;
            }
            default: {
                EventDatabase store = (EventDatabase) owner.store;
                store.getClass();
                return (Iterable) store.execute(new StoreQuery(store, 23, key));
            }
        }
    }
}
