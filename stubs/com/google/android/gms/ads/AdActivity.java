package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the Mobile Ads SDK's full-screen ad activity (the SDK is not to be had here). The
 * app only checks whether the current activity is one; since no ad ever fills, none is started.
 */
public class AdActivity extends Activity {
}
