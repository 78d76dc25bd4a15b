package unnamed;

/** A folder of the device's images (image picker's folder list): its name, path, newest image and image count. */
public final class FolderItem {
    public final String name;
    public final String path;
    /** Path of the folder's newest image, its thumbnail. */
    public final String thumbnailPath;
    public int count = 1;

    public FolderItem(String name, String path, String thumbnailPath) {
        this.name = name;
        this.path = path;
        this.thumbnailPath = thumbnailPath;
    }
}
