package infoads;

import android.content.Context;

import lazyads.LazyHolder;

/**
 * Stand-in for the in-house fallback ("info") ads, which are not to be had here. No sign-in token
 * is stored and the fallback is off; asked for an ad anyway, it answers that there is none.
 */
public final class InfoAds {
    private InfoAds() {
    }

    /** The stored sign-in token: none. */
    public static String getToken() {
        return null;
    }

    public static boolean isEnabled() {
        return false;
    }

    /** Asks for a fallback ad: there is none, so the holder hears an error. */
    public static void load(Context context, LazyHolder holder) {
        holder.onError("No ads");
    }

    /** Counts a fallback ad as shown; with none ever loaded there is nothing to count. */
    public static void onShown() {
    }
}
