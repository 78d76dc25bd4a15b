package unnamed;

/** Told when a web view finished loading its content, or with the error that stopped it. */
public interface WebLoadCallbacks {
    void onLoadFinished(int errorCode, String description, String failingUrl, boolean success);
}
