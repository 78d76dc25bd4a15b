/*
 * Contract for work that can report whether it is still running and can be stopped.
 */
package unnamed;

public interface  Cancellable {
    boolean isRunning();
    void cancel();
}
