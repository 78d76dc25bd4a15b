package unnamed;

/** An in-house ad request that can be told its load failed, with the reason. */
public interface AdUnitLoader {
    void onLoadFailed(String message);
}
