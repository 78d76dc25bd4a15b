package unnamed;

/** Renamed Firebase LibraryVersion: a library (or app property) name and its value. */
public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
