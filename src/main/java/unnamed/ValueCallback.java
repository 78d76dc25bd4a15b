/*
 * Receives one value through accept, for callers that need a one-argument callback with no result.
 */
package unnamed;

public interface ValueCallback {
    void accept(Object value);
}
