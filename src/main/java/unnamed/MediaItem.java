package unnamed;

import android.net.Uri;

/**
 * One row of the "my videos" lists: a saved result file (its MediaStore id, or a synthetic one for
 * a hidden locked file, in kind), or a header row (kind -3000 for a date header, -2000 for a
 * section marker).
 */
public class MediaItem {
    public long kind;
    public String name = "";
    public String path = "";
    public Uri uri;
    /** Label of the date section the row belongs to (the row's day, as the list shows it). */
    public String dateKey = "";
    public long modifiedMillis;
    public long duration;
    public int width;
    public int height;
    /**
     * Size of the result in KB, and of the source it was compressed from (0 when unknown; kept in
     * PREF_JSON_MAP_SIZE_COMPRESS under the result's path).
     */
    public int size;
    public int originalSize;
    public boolean selected;
}
