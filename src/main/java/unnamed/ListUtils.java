/*
 * Static forwarders to Kotlin's collection functions; no state is kept.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.CollectionsKt helpers: listOf(element), getOrNull(index, list). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * The index comes first here but second in Kotlin's call; an index outside the list, negative
     * included, yields null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
