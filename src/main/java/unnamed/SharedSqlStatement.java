package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Renamed androidx.room SharedSQLiteStatement: a statement on {@code database} whose SQL is
 * {@code createQuery()}; ProviderLambda kind 7 compiles it lazily.
 */
public abstract class SharedSqlStatement {
    public WorkDatabase database;

    public abstract String createQuery();
}
