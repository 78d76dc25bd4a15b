package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Renamed androidx.sqlite FrameworkSQLiteOpenHelper: the settings its lazy SQLiteOpenHelper is
 * built from (ProviderLambda kind 0): context, name, callback, no-backup directory, data loss on
 * recovery allowed, write-ahead logging.
 */
public final class ku0 {
    public Context w;
    public String x;
    public SupportSQLiteOpenHelper.Callback y;
    public boolean z;
    public boolean A;
    public boolean C;
}
