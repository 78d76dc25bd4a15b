package unnamed;

/** Renamed Firebase FirebaseRemoteConfigFetchThrottledException: fetches are throttled. */
public class ThrottledException extends Exception {
    public ThrottledException(String message) {
        super(message);
    }
}
