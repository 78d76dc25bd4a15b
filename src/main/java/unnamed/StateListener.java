/*
 * A single-method callback that receives a boolean state on each change.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(boolean state);
}
