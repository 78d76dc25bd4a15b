package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Installations' API (Firebase is not to be had here): the installation id
 * and its auth token, as the callers ask for them.
 */
public interface FirebaseInstallationsApi {
    Task<String> getId();

    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
