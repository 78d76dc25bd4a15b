package com.google.firebase;

/**
 * Stand-in for Firebase's common component registrar (Firebase is not to be had here), for the
 * one helper the app calls: it makes a value safe for a user-agent entry.
 */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Replaces spaces and slashes with underscores, as Firebase does for user-agent values. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
