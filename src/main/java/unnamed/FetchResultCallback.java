package unnamed;

/** Told when a data fetch finishes: with the data, or with the failure. */
public interface FetchResultCallback {
    void onResult(Object data);

    void onFailure(Exception e);
}
