package unnamed;

/** Stand-in for the Mobile Ads LoadAdError: why an ad load failed (code, message, domain). */
public final class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
