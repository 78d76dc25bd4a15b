package unnamed;

/**
 * One selected My Videos row kept while the paywall is open (MyVideosActivity
 * saveSelectionAndOpenPaywall / restoreSelectedItems): its path, the path it has once unlocked
 * (leading dot dropped), its date label, modification time and size in KB.
 */
public final class SavedSelection {
    public final String path;
    public final String altPath;
    public final String dateKey;
    public final long modifiedMillis;
    public final int size;

    public SavedSelection(String path, String altPath, String dateKey, long modifiedMillis, int size) {
        this.path = path;
        this.altPath = altPath;
        this.dateKey = dateKey;
        this.modifiedMillis = modifiedMillis;
        this.size = size;
    }
}
