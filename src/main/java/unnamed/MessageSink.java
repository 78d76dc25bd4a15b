package unnamed;

/** Takes messages for a channel. */
public interface MessageSink {
    void write(MessageChannel channel, String message);
}
