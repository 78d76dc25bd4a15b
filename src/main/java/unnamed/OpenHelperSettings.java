package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Renamed androidx.sqlite FrameworkSQLiteOpenHelper: the settings its lazy SQLiteOpenHelper is
 * built from (ProviderLambda kind 0): context, name, callback, no-backup directory, data loss on
 * recovery allowed, write-ahead logging.
 */
public final class OpenHelperSettings {
    public Context context;
    public String name;
    public SupportSQLiteOpenHelper.Callback callback;
    public boolean useNoBackupDirectory;
    public boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;
}
