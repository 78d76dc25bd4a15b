package unnamed;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A held object and the role it serves (kind): the keyboard controller of a view below API 30
 * (16), and Lottie's network cache over a
 * {@link LottieNetworkCacheProvider} (the files downloaded animations are cached in).
 */
public final class SharedDelegate {
    public final Object target;
    public final int kind;

    public SharedDelegate(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The cache file name of a URL: "lottie_cache_" + the URL's word characters + extension. */
    public static String cacheFileName(String url, FileExtension extension, boolean isTemp) {
        String prefix = "lottie_cache_" + url.replaceAll("\\W+", "");
        int maxLength = 242;
        if (prefix.length() > maxLength) {
            prefix = prefix.substring(0, maxLength);
        }
        return prefix + (isTemp ? extension.tempExtension() : extension.extension);
    }

    /** The cache folder, made if missing. */
    public File cacheDir() {
        File dir = ((LottieNetworkCacheProvider) this.target).getCacheDir();
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Writes the stream to the URL's temporary cache file and closes it. */
    public File writeTempFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(cacheDir(), cacheFileName(url, extension, true));
        try (OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            stream.close();
        }
        return file;
    }
}
