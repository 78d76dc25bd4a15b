/*
 * Adapts the platform SQLiteOpenHelper to a SupportSQLiteOpenHelper callback. While a database
 * opens, the platform calls onCreate or onUpgrade, and each call wraps the raw SQLiteDatabase in a
 * FrameworkSQLiteDatabase before handing it to the callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Renamed androidx.sqlite FrameworkSQLiteOpenHelper.OpenHelper: the platform SQLiteOpenHelper
 * under a SupportSQLiteOpenHelper, passing create and upgrade to its callback (ProviderLambda
 * kind 0 builds it).
 */
public final class FrameworkOpenHelper extends SQLiteOpenHelper {
    public final Object dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, Object dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The null factory keeps the platform's default cursors. The platform compares
        // callback.version with the stored version to pick onCreate (no database yet) or onUpgrade
        // (stored version lower).
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The callback works through the support interface, not the platform database.
        callback.onCreate(new FrameworkSQLiteDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new FrameworkSQLiteDatabase(db), oldVersion, newVersion);
    }
}
