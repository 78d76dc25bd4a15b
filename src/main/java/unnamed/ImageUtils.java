package unnamed;

/** Throws the index error built by a bounds check. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
