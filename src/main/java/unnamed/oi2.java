package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Renamed androidx.room SharedSQLiteStatement: a statement on database {@code a} whose SQL is
 * {@code b()}; ProviderLambda kind 7 compiles it lazily.
 */
public abstract class oi2 {
    public WorkDatabase a;

    public abstract String b();
}
