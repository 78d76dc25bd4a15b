/*
 * Opens an HTTP or HTTPS connection for a FetchRequest, following redirects by hand for at most 20
 * requests, and keeps the final connection so close() can disconnect it. Each request uses the
 * same configured timeout and is bracketed by a ConnectionTracker. The loop returns the first
 * response that is not a redirect, or builds the next URL from the Location header. Problems are
 * logged and return null; only IOExceptions from the URL and connection calls propagate.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class RedirectingFetcher implements Closeable {
    public ValueProvider stopwatch;
    public FetchRequest request;
    public HttpURLConnection connection;

    public final HttpURLConnection fetchWithRedirects(FetchRequest fetchRequest) throws IOException {
        final MultiProvider provider = new MultiProvider(22, (byte) 0);
        this.stopwatch = provider;
        this.request = fetchRequest;
        ((Integer) provider.provide()).getClass();
        FetchRequest current = this.request;
        current.getClass();
        Set set = FetchConfig.ENTRIES;
        SettingsStore settings = Globals.instance.settings;
        SettingKey key = AdKeys.CONNECTION_TIMEOUT;

        // The CONNECTION_TIMEOUT setting is applied below as both connect and read timeout, which
        // URLConnection takes in milliseconds.
        int intValue = ((Integer) AdSettings2.instance.reader.get(key)).intValue();

        URL url = new URL(current.url);
        int i = 0;
        while (true) {
            // The counter is 1 on the first pass. Requests 1 to 20 are allowed, so if the 20th
            // response is still a redirect, the 21st pass gives up.
            i++;
            if (i <= 20) {
                URLConnection openConnection = url.openConnection();
                openConnection.setConnectTimeout(intValue);
                openConnection.setReadTimeout(intValue);
                // URLs whose connection is not HTTP, such as file: URLs, are rejected.
                if (openConnection instanceof HttpURLConnection) {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                    ConnectionTracker tracker = new ConnectionTracker();
                    tracker.beforeConnect(httpURLConnection, null);
                    // Automatic redirects are off, so every hop passes through this loop's count
                    // and scheme checks.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    int responseCode = httpURLConnection.getResponseCode();
                    tracker.afterResponse(httpURLConnection, responseCode);
                    // Integer division sorts the codes. Any code from 300 to 399 is a redirect,
                    // while other codes such as 200 or 404 (404 / 100 = 4) are returned for the
                    // caller to read.
                    if (responseCode / 100 != 3) {
                        this.connection = httpURLConnection;
                        return httpURLConnection;
                    }
                    String headerField = httpURLConnection.getHeaderField("Location");
                    if (headerField == null) {
                        ErrorLogger.error("Missing Location header in redirect");
                        return null;
                    }
                    // The Location value is resolved against the current URL, so a relative path
                    // such as "/next" keeps the current host.
                    url = new URL(url, headerField);
                    String protocol = url.getProtocol();
                    if (protocol == null) {
                        ErrorLogger.error("Protocol is null");
                        return null;
                    } else if (protocol.equals("http") || protocol.equals("https")) {
                        LogUtil.debug("Redirecting to ".concat(headerField));
                        // The redirect response is disconnected before the next hop. Only the
                        // returned connection is stored, so close() reaches only that one.
                        httpURLConnection.disconnect();
                    } else {
                        ErrorLogger.error("Unsupported scheme: ".concat(protocol));
                        return null;
                    }
                } else {
                    ErrorLogger.error("Invalid protocol.");
                    return null;
                }
            } else {
                ErrorLogger.error("Too many redirects (20)");
                return null;
            }
        }
    }

    @Override
    public final void close() {
        HttpURLConnection httpURLConnection = this.connection;
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }
}
