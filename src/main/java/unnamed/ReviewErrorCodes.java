/*
 * Maps the three Play review error codes to a message and a constant name in two static maps,
 * which put fills with the same keys when the class initializes.
 */
package unnamed;

import java.util.HashMap;

/** Renamed Play review error codes: each code's message and its constant's name. */
public final class ReviewErrorCodes {
    public static final HashMap MESSAGES = new HashMap();
    public static final HashMap NAMES = new HashMap();

    static {
        put(-1, "The Play Store app is either not installed or not the official version.", "PLAY_STORE_NOT_FOUND");
        put(-2, "Call first requestReviewFlow to get the ReviewInfo.", "INVALID_REQUEST");
        put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.", "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }

    /**
     * Writes both maps under one boxed Integer key, so a lookup made with a Long code finds
     * nothing.
     */
    private static void put(int code, String message, String name) {
        MESSAGES.put(code, message);
        NAMES.put(code, name);
    }
}
