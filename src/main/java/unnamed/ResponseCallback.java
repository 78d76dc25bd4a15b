package unnamed;

/** The API client's call callback (retrofit's Callback): a response, or a failure. */
public interface ResponseCallback {
    void onResponse(ApiCall call, ApiClient response);

    void onFailure(ApiCall call, Throwable error);
}
