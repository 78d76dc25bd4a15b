/*
 * Callback contract whose single method, invoke, is handed the next ChainedCallback.
 */
package unnamed;

public interface ChainedCallback {
    void invoke(ChainedCallback next);
}
