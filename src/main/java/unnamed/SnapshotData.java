/*
 * Copies name and value from a SnapshotDataBuilder into final fields.
 */
package unnamed;

public final class SnapshotData {
    public final String name;
    public final String value;

    public SnapshotData(SnapshotDataBuilder snapshot) {
        this.name = snapshot.name;
        this.value = snapshot.value;
    }
}
