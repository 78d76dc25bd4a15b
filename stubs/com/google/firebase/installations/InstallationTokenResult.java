package com.google.firebase.installations;

/** Stand-in for Firebase Installations' token result: the auth token. */
public abstract class InstallationTokenResult {
    public abstract String getToken();
}
