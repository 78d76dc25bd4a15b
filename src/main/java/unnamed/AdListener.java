package unnamed;

/** Told an ad's error. */
public interface AdListener {
    void onAdError(ErrorInfo error);
}
