/*
 * Stores one WorkManager preference row through the database's writable SQLite connection, using a
 * single INSERT OR REPLACE statement with bound values.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/** Writes WorkManager's key/value preferences into its database, replacing an existing key. */
public final class PreferenceDao {
    public final WorkDatabase database;

    public PreferenceDao(WorkDatabase database) {
        this.database = database;
    }

    public void insert(Preference preference) {
        // The array order must match the column list: key binds first, then long_value.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)",
                new Object[]{preference.getKey(), preference.getValue()});
    }
}
