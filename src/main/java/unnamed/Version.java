/*
 * Holds one fixed version code in the shared CURRENT instance; ordering, equality and hashing all
 * use that code, while toString returns a fixed dotted string.
 */
package unnamed;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();
    public final int versionCode;

    public Version() {
        this.versionCode = 131594;
    }

    @Override
    public final int compareTo(Object obj) {
        Version version = (Version) obj;
        version.getClass();
        // The sign of the difference orders the two codes: negative when this code is lower.
        return this.versionCode - version.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.versionCode == version.versionCode;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.2.10";
    }
}
