package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Creates the SQLite open helper for a database configuration. */
public interface OpenHelperFactory {
    SupportSQLiteOpenHelper createOpenHelper(SupportSQLiteOpenHelper.Configuration configuration);
}
