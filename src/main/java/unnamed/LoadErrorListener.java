package unnamed;

/** Told that an ad failed to load: by the loader (code, message, domain) or by a mediation adapter. */
public interface LoadErrorListener {
    void onLoadFailed(int code, String message, String domain, boolean retry);

    void onMediationFailure(MediationError error);
}
