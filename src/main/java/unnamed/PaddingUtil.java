package unnamed;

/** Zero padding of TimeFormatUtil: the prefix put before the value, e.g. (7, "0") gives "07". */
public final class PaddingUtil {

    private PaddingUtil() {
    }

    public static String pad(long value, String prefix) {
        return prefix + value;
    }
}
