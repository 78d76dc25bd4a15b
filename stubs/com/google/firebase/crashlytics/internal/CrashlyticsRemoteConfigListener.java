package com.google.firebase.crashlytics.internal;

/**
 * Stand-in for Crashlytics' remote config listener (Crashlytics is not served here). It is the
 * object Crashlytics would subscribe to remote config rollouts; nothing here delivers any.
 */
public final class CrashlyticsRemoteConfigListener {
}
