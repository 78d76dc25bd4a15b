/*
 * A call that can run synchronously or be queued with a callback, and can also be cancelled or
 * cloned.
 */
package unnamed;

public interface CloneableCall extends Cloneable {
    void enqueue(ResponseCallback callback);

    void cancel();

    CloneableCall clone();

    boolean isExecuted();

    ApiClient execute();
}
