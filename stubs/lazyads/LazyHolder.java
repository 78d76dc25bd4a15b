package lazyads;

/**
 * Stand-in for the in-house fallback ads' load callback (the ads library is not to be had here).
 */
public abstract class LazyHolder {
    public abstract void onError(String error);

    public abstract void onLoaded(LazyAdResult result);
}
