package unnamed;

/** A task a TaskHost can start. */
public interface HostTask {
    void start();
}
