/*
 * Gathers the settings for building a database: context and name, executors, open-helper factory,
 * callbacks, type converters, auto-migration specs, flags and migrations. addMigrations records
 * every start and end version it is given and registers a copy of the migrations with
 * migrationContainer. allowDowngrade starts true, and the other flags start false.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class RoomDatabaseBuilder {
    public final Context context;
    public final String databaseName;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public CallbackAdapter openHelperFactory;
    public final ArrayList callbacks;
    public final ArrayList typeConverters;
    public final ArrayList autoMigrationSpecs;
    public boolean requiresMigration;
    public boolean allowMainThreadQueries;
    public boolean allowDowngrade;
    public final MigrationRegistry migrationContainer;
    /**
     * migratedVersions stays null until the first addMigrations call. Example: migrations 1→2 and
     * 2→3 leave {1, 2, 3}.
     */
    public HashSet migratedVersions;
    public final LinkedHashSet forcedMigrations;

    public RoomDatabaseBuilder(Context context, String str) {
        this.context = context;
        this.databaseName = str;
        this.callbacks = new ArrayList();
        this.typeConverters = new ArrayList();
        this.autoMigrationSpecs = new ArrayList();
        this.allowDowngrade = true;
        this.migrationContainer = new MigrationRegistry(17);
        this.forcedMigrations = new LinkedHashSet();
    }

    public final void addMigrations(SchemaMigration... migrations) {
        if (this.migratedVersions == null) {
            this.migratedVersions = new HashSet();
        }
        for (SchemaMigration migration : migrations) {
            HashSet hashSet = this.migratedVersions;
            hashSet.getClass();
            hashSet.add(migration.startVersion);
            HashSet hashSet2 = this.migratedVersions;
            hashSet2.getClass();
            hashSet2.add(migration.endVersion);
        }
        // The registry receives a copy of the array, so later writes to the caller's array do not
        // reach it.
        SchemaMigration[] migrationsCopy = (SchemaMigration[]) Arrays.copyOf(migrations, migrations.length);
        MigrationRegistry registry = this.migrationContainer;
        registry.addAll(migrationsCopy);
    }
}
