package unnamed;

/** A queue of requests that is brought up to date on demand. */
public interface RequestQueue {
    void update();
}
