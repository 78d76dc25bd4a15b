package unnamed;

/** A named message channel ({@link Channels}). */
public final class MessageChannel {
    public final String name;

    public MessageChannel(String name) {
        this.name = name;
    }
}
