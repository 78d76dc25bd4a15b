package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the in-house ads library's entry point (the library and its ad server are not to
 * be had here): initializing it only keeps the system's connectivity manager, which the "more
 * apps" list checks the network with, and then tells the callback on the main thread. No ad it
 * would load ever fills.
 */
public final class AdsSdk {
    /** Null until the library is initialized. */
    public static ConnectivityManager connectivityManager;

    private AdsSdk() {
    }

    public static boolean needsInit() {
        return connectivityManager == null;
    }

    public static void initialize(Context context, Runnable callback) {
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
