package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import com.google.firebase.sessions.api.SessionSubscriber;

/**
 * Stand-in for Crashlytics' subscriber to Firebase sessions, which is not to be had here: it keeps
 * the current session id locally (reports are only logged, so collection is on) and sends nothing.
 */
public class CrashlyticsAppQualitySessionsSubscriber {
    private String sessionId;

    public boolean isDataCollectionEnabled() {
        return true;
    }

    public String getSessionSubscriberName() {
        return "CRASHLYTICS";
    }

    public void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        sessionId = sessionDetails.sessionId;
        Log.d("FirebaseCrashlytics", "App Quality Sessions session changed: " + sessionId);
    }
}
