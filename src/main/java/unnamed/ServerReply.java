package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The backend's JSON reply: how long to wait before the next request ("nextRequestWaitMillis"). */
public final class ServerReply {
    public final long waitMillis;

    public ServerReply(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads the reply; one without the field is an error. */
    public static ServerReply fromReader(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // The value is written as a string or as a number.
                    return new ServerReply(Long.parseLong(json.nextString()));
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            json.close();
        }
    }
}
