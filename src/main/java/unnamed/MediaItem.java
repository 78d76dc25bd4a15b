package unnamed;

import android.net.Uri;

/**
 * One row of the "my videos" lists: a saved result file, or a header row (kind -3000 for a date
 * header, -2000 for a section marker); plain file rows keep other kinds.
 */
public class MediaItem {
    public long kind;
    public String path = "";
    public Uri uri;
    /** Folder the file lies in. */
    public String folder;
    /** Grouping key of the date section the row belongs to. */
    public String group;
    public String dateKey = "";
    public long modifiedMillis;
    public long duration;
    /** Size of the result in bytes, and of the source it was made from (0 when unknown). */
    public int size;
    public int originalSize;
    public boolean selected;
}
