package unnamed;

/**
 * Stand-in for the in-house ad and sign-in server's service (its retrofit interface; the server
 * is not to be had here). Every call is answered as a server with no ads would answer it: 204 No
 * Content with no body, so no ad, app list or sign-in ever comes back. No request leaves the
 * device.
 */
public final class MessageApi {
    private static final int NO_CONTENT = 204;

    MessageApi() {
    }

    private static ApiClient noContent() {
        return new ApiClient(new ApiClient.Raw(NO_CONTENT), null, null);
    }

    /** Checks an ad sign-in (LoginHandler; AdRequestBlock asks it for the ad configuration). */
    public ApiClient verifyLogin(String authorization, String apiKey) {
        return noContent();
    }

    /** Asks for the "more apps" list (TokenRefresher, ListAppRequestBlock). */
    public ApiClient getListApps(String authorization, String clientId, String accessToken,
            String deviceId, String appVersion, String locale, String platform, int limit) {
        return noContent();
    }

    /** Asks for an ad frame's content (AuthFrameLayout). */
    public ApiClient frequentlyAsk(String authorization, String adId) {
        return noContent();
    }

    /** Asks for the ad at the given address (TokenRepository). */
    public ApiClient fetchWithAuth(String authorization, String url) {
        return noContent();
    }

    /** Checks the web overlay's token for its endpoint (WebOverlayController). */
    public ApiClient checkToken(String authorization, String endpoint, int retryCount) {
        return noContent();
    }
}
