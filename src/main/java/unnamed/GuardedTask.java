package unnamed;

/** Work run under a database guard; the result is handed back to the guard's caller. */
public interface GuardedTask {
    Object runDatabaseTask();
}
