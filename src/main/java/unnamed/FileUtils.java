/*
 * Gives a file name's extension through Kotlin's library.
 */
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

/** File-name helpers (Kotlin's File.extension). */
public final class FileUtils {

    private FileUtils() {
    }

    public static String getExtension(File file) {
        // For example, "clip.mp4" gives "mp4".
        return FilesKt.getExtension(file);
    }
}
