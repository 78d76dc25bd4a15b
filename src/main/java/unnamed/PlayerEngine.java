package unnamed;

/** The player a {@link PlayerHost} holds. */
public interface PlayerEngine {
    void prepare();

    void start();

    void stop();

    void release();
}
