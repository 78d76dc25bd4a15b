package model;

/**
 * Stand-in for the in-house ad server's ad answer (the server client is not to be had here): the
 * ad page and how many seconds to show it. The stand-in server never returns one.
 */
public final class AdResponse {
    private final String html;
    private final int refreshTime;

    public AdResponse(String html, int refreshTime) {
        this.html = html;
        this.refreshTime = refreshTime;
    }

    public String getHtml() {
        return html;
    }

    public int getRefreshTime() {
        return refreshTime;
    }
}
