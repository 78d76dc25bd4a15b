/*
 * Small task object whose two untyped fields are read differently by each of its three interface
 * methods. apply adds count to the log_event_dropped row for a log source and reason, updating the
 * row if it exists and inserting it if not. execute forwards a WebView event, with count and a
 * map, to an EventProcessor. schedule saves a next call time of now plus count for a transport
 * key. Each method casts target and payload to its own types, so an instance works only with the
 * method that matches how it was built.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class DropCounterTask implements DatabaseFunction, GuardedWork, EventHandler {
    public final long count;
    public final Object target;
    public final Object payload;

    public DropCounterTask(long count, Object target, Object payload) {
        this.target = target;
        this.payload = payload;
        this.count = count;
    }

    public DropCounterTask(EventProcessor processor, long count, HashMap payload) {
        this.target = processor;
        this.count = count;
        this.payload = payload;
    }

    @Override
    public Object apply(Object obj) {
        String[] args = new String[2];
        String logSource = (String) this.target;
        args[0] = logSource;
        DropReason dropReason = (DropReason) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        int reasonCode = dropReason.code;
        String reasonText = Integer.toString(reasonCode);
        args[1] = reasonText;
        boolean exists = false;
        // The query only tests whether a row exists. Its result decides between UPDATE and INSERT.
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
        try {
            if (cursor.getCount() > 0) {
                exists = true;
            }
            // The cursor is closed before any write is made.
            cursor.close();
            long droppedCount = this.count;
            if (exists) {
                // count is joined into the SQL text, so the database does the addition. Log source
                // and reason are bound as parameters. For example, a stored count of 5 with count
                // 3 becomes 8.
                database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + droppedCount + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("log_source", logSource);
                contentValues.put("reason", Integer.valueOf(reasonCode));
                contentValues.put("events_dropped_count", Long.valueOf(droppedCount));
                database.insert("log_event_dropped", null, contentValues);
            }
            return null;
        } catch (Throwable error) {
            cursor.close();
            throw error;
        }
    }

    @Override
    public Object execute(WebViewEvent webViewEvent) {
        return ((EventProcessor)this.target).process(webViewEvent, this.count, (HashMap)this.payload);
    }

    @Override
    public Object schedule() {
        UploadCoordinator coordinator = (UploadCoordinator) this.target;
        TransportKey transportKey = (TransportKey) this.payload;
        EventStore store = (EventStore) coordinator.store;
        // The time is offset from the coordinator's clock. For example, a now of 1000 with a count
        // of 500 gives 1500.
        long nextCallTime = ((TimeSource) coordinator.clock).now() + this.count;
        store.getClass();
        store.save(new NextCallTime(nextCallTime, transportKey));
        return null;
    }
}
