package com.google.android.gms.common;

/**
 * Stand-in for Play services' ConnectionResult (Play services is not to be had here); the app
 * only passes none (null) when it builds a {@link com.google.android.gms.common.api.Status}.
 */
public final class ConnectionResult {
    private ConnectionResult() {
    }
}
