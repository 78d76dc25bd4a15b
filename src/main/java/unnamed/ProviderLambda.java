/*
 * Produces a value on demand for the kind fixed at construction, casting its single argument to
 * that kind's type. Depending on kind, it builds a framework SQLite open helper, creates eager
 * instances, looks up a view model, checks a preferences file, wraps a session, closes a scope,
 * compiles a SQL statement, claims a DataStore file, or sizes an array to a set of flows. Each
 * invoke() call repeats the work and returns a fresh result.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.constraints.ConstraintsState;

import com.obrinex.compressvideo.screen.listimage.ListImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class ProviderLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Object argument;

    public ProviderLambda(Object obj, int i) {
        super(0);
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                OpenHelperSettings openHelper = (OpenHelperSettings) obj;
                Context context = openHelper.context;
                String name = openHelper.name;
                // A name plus useNoBackupDirectory places the database under the no-backup files
                // directory by absolute path. Otherwise the name is passed through unchanged.
                FrameworkOpenHelper helper = (name == null || !openHelper.useNoBackupDirectory) ? new FrameworkOpenHelper(context, openHelper.name, new WrapperHolder(9), openHelper.callback, openHelper.allowDataLossOnRecovery) : new FrameworkOpenHelper(context, new File(context.getNoBackupFilesDir(), name).getAbsolutePath(), new WrapperHolder(9), openHelper.callback, openHelper.allowDataLossOnRecovery);
                // Write-ahead logging is set on the helper before it is returned, so it applies
                // before any caller opens the database.
                helper.setWriteAheadLoggingEnabled(openHelper.writeAheadLoggingEnabled);
                return helper;
            case 1:
                ((CombinedContext) obj).instanceRegistry.createAllEagerInstances();
                return Unit.INSTANCE;
            case 2:
                return ((ListImageActivity) obj).getScope().get(ImageViewModel.class);
            case 3:
                File file = (File) ((DeferredAction) obj).invoke();
                // getExtension takes the text after the last dot: "settings.preferences_pb"
                // passes, while "settings.pb" throws below.
                if (FilesKt.getExtension(file).equals("preferences_pb")) {
                    return file;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            case 4:
                return new SessionHolder((DataProvider) obj);
            case 6:
                KoinScope scope = (KoinScope) obj;
                // The scope is marked closed and its source value cleared before the callbacks and
                // registry are touched.
                scope.closed = true;
                String scopeId = scope.id;
                ArrayList callbacks = scope.closeCallbacks;
                scope.sourceValue = null;
                KoinContainer koin = scope.koin;
                CombinedContext.Logger logger = koin.logger;
                if (logger.shouldLog(1)) {
                    logger.logMessage(2, "closing scope:'" + scopeId + "'");
                }
                Iterator it = callbacks.iterator();
                if (it.hasNext()) {
                    throw Log2.unexpectedElement(it);
                }
                callbacks.clear();
                KoinContainer.ScopeRegistry scopeRegistry = koin.scopeRegistry;
                scopeRegistry.getClass();
                KoinContainer.InstanceRegistry registry = ((KoinContainer) scopeRegistry.koin).instanceRegistry;
                registry.getClass();
                Iterable values = ((ConcurrentHashMap) registry.instances).values();
                ArrayList closed = new ArrayList();
                for (Object value : values) {
                }
                Iterator it2 = closed.iterator();
                if (it2.hasNext()) {
                    throw Log2.unexpectedElement(it2);
                }
                ((ConcurrentHashMap) scopeRegistry.scopesById).remove(scopeId);
                return Unit.INSTANCE;
            case 7:
                SharedSqlStatement statement = (SharedSqlStatement) obj;
                String sql = statement.createQuery();
                WorkDatabase workDatabase = statement.database;
                // Both assertions throw if this runs on the main thread or inside a suspending
                // transaction, before the database is opened.
                workDatabase.assertNotMainThread();
                workDatabase.assertNotSuspendingTransaction();
                // Getting the writable database opens it if it is not open yet, then the SQL is
                // compiled against it.
                return workDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
            case 8:
                File fileInvoke = (File) ((SingleProcessDataStore) obj).produceFile.invoke();
                String absolutePath = fileInvoke.getAbsolutePath();
                // The lock makes the check and the add one step, so two stores racing on the same
                // path cannot both pass.
                synchronized (SingleProcessDataStore.ACTIVE_FILES_LOCK) {
                    Set set = SingleProcessDataStore.ACTIVE_FILES;
                    // For example, a second store built for a path already in ACTIVE_FILES throws
                    // here and leaves the set unchanged.
                    if (set.contains(absolutePath)) {
                        throw new IllegalStateException("There are multiple DataStores active for the same file: " + fileInvoke + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).");
                    }
                    set.add(absolutePath);
                }
                return fileInvoke;
            default:
                // The array's length equals the number of flows, and every slot starts as null.
                return new ConstraintsState[((Flow[]) obj).length];
        }
    }
}
