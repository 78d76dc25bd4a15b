package unnamed;

import java.util.ArrayList;

/**
 * One folder of the video picker: its directory name, the path of its first video, the
 * directory's absolute path and the videos found in it.
 */
public final class VideoFolder {
    public String name;
    public String path;
    public String absolutePath;
    public ArrayList<VideoItem> videos = new ArrayList<>();
}
