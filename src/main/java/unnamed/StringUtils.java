/*
 * Forwards each string task to Kotlin's StringsKt and fixes the arguments the app never varies. No
 * method keeps state, and every method is static.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Renamed kotlin.text.StringsKt helpers used by app code. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        // ignoreCase is fixed to false, so every case-sensitive match of oldValue is replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isNullOrBlank. */
    public static boolean isEmptyOrBlank(CharSequence text) {
        // The null test comes first because StringsKt.isBlank takes only a non-null text; an empty
        // text counts as blank.
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters) {
        // Splits case-sensitively with limit 0, which puts no limit on the number of parts.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** substringBeforeLast("."): the name without its extension. */
    public static String removeExtension(String name) {
        // The third argument is what comes back when there is no dot: "clip.final.mp4" gives
        // "clip.final", and "clip" stays "clip".
        return StringsKt.substringBeforeLast(name, ".", name);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removePrefix("."): the visible name of a hidden (dot-prefixed) file. */
    public static String transformName(String name) {
        return StringsKt.removePrefix(name, ".");
    }

    /** indexOf$default: the mask tells which of startIndex and ignoreCase take their defaults. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // Mask bit 2 forces startIndex to 0 and bit 4 forces ignoreCase to false; for example,
        // mask 6 searches from 0, case-sensitively, whatever values were passed.
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
