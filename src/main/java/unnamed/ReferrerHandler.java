package unnamed;

/**
 * Posts the Play install referrer once: its referrer client, the preferences that record the
 * posting ("key_install_referrer_posted"), and where the referrer is posted.
 */
public abstract class ReferrerHandler {
    public Object referrerClient;
    public Object preferences;

    public abstract void postReferrer(String referrer);

    /**
     * Whether the decoded referrer is a query string of key=value parameters (as Play gives it,
     * e.g. "utm_source=google-play&utm_medium=organic").
     */
    public static boolean isValidReferrer(String referrer) {
        for (String parameter : referrer.split("&")) {
            int equals = parameter.indexOf('=');
            if (equals <= 0) {
                return false;
            }
        }
        return true;
    }
}
