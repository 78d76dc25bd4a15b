package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Picks the files of the saved-videos folder that the media store does not list (kind 0): the
 * locked videos, which are hidden with a leading dot.
 */
public final class FileFilters implements FileFilter {
    public final int kind;

    public FileFilters(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().startsWith(".");
    }
}
