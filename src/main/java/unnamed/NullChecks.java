/*
 * Static forwards to Kotlin's Intrinsics: an equality test and the error thrown when an
 * uninitialized lateinit property is read.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Renamed kotlin.jvm.internal.Intrinsics checks: equality and lateinit errors. */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Same as throwUninitialized; either name throws the same error.
     */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
