package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Renamed kotlin.collections.CollectionsKt helpers used by app code. */
public final class CollectionUtils {
    /** kotlin.collections.EmptyList: the shared empty list. */
    public static final List EMPTY_LIST = CollectionsKt.emptyList();

    private CollectionUtils() {
    }

    /** collectionSizeOrDefault(10): the size of a collection, 10 for other iterables. */
    public static int collectionSize(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> copyList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString$default: the mask tells which of prefix, postfix and limit-text take their defaults. */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, CharSequence truncated, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1,
                (mask & 16) != 0 ? "..." : truncated,
                null);
    }
}
