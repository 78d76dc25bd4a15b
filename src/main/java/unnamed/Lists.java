/*
 * Static forwarders to Kotlin's list builders and overflow throws; listOf, of and ofArray make the
 * identical call under three names.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.CollectionsKt helpers (listOf, asList, overflow errors). */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> of(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> ofArray(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Kotlin's asList wraps the array itself, so a write through either the list or the array
     * shows in the other.
     */
    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * The Kotlin call always throws, so this method never returns normally.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
