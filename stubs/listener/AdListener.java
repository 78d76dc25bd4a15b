package listener;

/**
 * Stand-in for the in-house ads' load listener (the ads library is not to be had here).
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String error);
}
