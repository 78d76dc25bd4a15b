/*
 * Receives the outcome of an operation, either a failure or a success value.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Object t);

    void onSuccess(Object t);
}
