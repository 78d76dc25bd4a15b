package unnamed;

/** The builder a SnapshotData copies its name and value from. */
public final class SnapshotDataBuilder {
    public String name;
    public String value;
}
