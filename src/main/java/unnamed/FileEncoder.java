package unnamed;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes a resource to a file, and tells how the written data is to be cached. */
public interface FileEncoder {
    boolean writeBitmap(Object resource, File file, Options options);

    int getEncodedType(Options options);
}
