package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** A function run on the offline ping database once it is open. */
public interface PreferenceCallbacks {
    void execute(SQLiteDatabase database);
}
