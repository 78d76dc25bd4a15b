/*
 * Mutable holder of two flags, a pending success and a pending failure.
 */
package unnamed;

public final class ToggleState {
    public boolean pendingSuccess;
    public boolean pendingFailure;
}
