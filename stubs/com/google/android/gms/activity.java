package com.google.android.gms;

import android.app.Activity;

/**
 * Stand-in for a Play services ads hook that the main screen calls on each resume, under the
 * name it has in the compiled library (the library is not to be had here). With no ads SDK
 * there is nothing for it to do.
 */
public final class activity {
    private activity() {
    }

    public static void onCreate(Activity host) {
    }
}
