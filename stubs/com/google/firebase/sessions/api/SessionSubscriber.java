package com.google.firebase.sessions.api;

/**
 * Stand-in for Firebase sessions' subscriber API, which is not to be had here: only the details a
 * subscriber is told of a new session (its id).
 */
public interface SessionSubscriber {

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
