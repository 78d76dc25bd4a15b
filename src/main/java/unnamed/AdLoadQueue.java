package unnamed;

/** Queues the outcomes of ad loads (a result or an error task) in order. */
public interface AdLoadQueue {
    void enqueue(Object task);
}
