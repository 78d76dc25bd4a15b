/*
 * A single-method callback. Implementers decide what onCancel does.
 */
package unnamed;

public interface CancelListener {
    void onCancel();
}
