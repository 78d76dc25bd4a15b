package unnamed;

import android.os.Message;
import android.os.Messenger;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Renamed Firebase sessions SessionLifecycleClient: the messenger of the bound sessions service,
 * and lifecycle messages queued (at most 20) while there is none.
 */
public class LifecycleClient {
    public Messenger messenger;
    public final LinkedBlockingDeque<Message> queuedMessages = new LinkedBlockingDeque<>(20);

    /** Queues a message for later; when the queue is full the message is dropped. */
    public void enqueue(Message message) {
        queuedMessages.offer(message);
    }

    /** The most recent message of the given type, or null when there is none. */
    public static Message latestOfType(int what, List messages) {
        Message latest = null;
        for (Object item : messages) {
            Message message = (Message) item;
            if (message.what == what && (latest == null || message.getWhen() >= latest.getWhen())) {
                latest = message;
            }
        }
        return latest;
    }
}
