package unnamed;

/** Sends a message with a what code, a target and a payload to the thread it serves. */
public interface ThreadMessageSender {
    void send(int what, MessageTarget target, MessagePayload payload);
}
