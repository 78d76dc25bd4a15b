package unnamed;

/** The message channels: the main one. */
public final class Channels {
    public static final MessageChannel MAIN = new MessageChannel("main");

    private Channels() {
    }
}
