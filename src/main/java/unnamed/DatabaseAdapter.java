package unnamed;

/** Writes rows of one entity into its database; kind tells which entity. */
public final class DatabaseAdapter {
    public final Object database;
    public final int kind;

    public DatabaseAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
