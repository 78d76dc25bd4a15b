/*
 * Holds the shared state of a streaming config connection (whether one is in progress, retries
 * left, fetch metadata) and leaves opening the stream, retrying and error reporting to subclasses.
 * Static helpers disconnect a connection, decide which HTTP statuses merit a retry and turn an
 * error stream into a message.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * Renamed Firebase ConfigRealtimeHttpClient: the realtime remote-config stream, its retries and
 * backoff.
 */
public abstract class RealtimeFetcher {
    public boolean inProgress;
    public int remainingRetries;
    public FetchMetadata metadata;

    public abstract StreamListener createStreamListener(HttpURLConnection connection);

    public abstract void retryAfter(Date now);

    public abstract void propagateError();

    public abstract void retryOrStop();

    public static void closeConnection(HttpURLConnection connection) {
        // A null connection is ignored, so a connection that never opened can be passed here.
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** 408, 429, 502, 503 and 504 are worth retrying. */
    public static boolean isRetryableStatus(int code) {
        // Any other code, such as 500 or 403, gives false.
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The error stream's text, or a fixed message when it can't be read. */
    public static String readErrorMessage(InputStream errorStream) {
        // A missing stream and an unreadable one both yield the same fixed 403 text, while a
        // readable but empty stream yields an empty string; lines are joined with no separator.
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder message = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                message.append(line);
            }
        } catch (java.io.IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return message.toString();
    }

    /** Listens to the open realtime stream. */
    public interface StreamListener {
        void listen();
    }
}
