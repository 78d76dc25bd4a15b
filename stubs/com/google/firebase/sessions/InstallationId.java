package com.google.firebase.sessions;

/** Stand-in for Firebase Sessions' installation id: the Firebase installation id and its auth token. */
public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
