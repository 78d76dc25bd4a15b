/*
 * One static forward to Kotlin's Intrinsics.areEqual, which also counts two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Renamed kotlin.jvm.internal.Intrinsics.areEqual. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
