/*
 * Dispatcher subclass holding one ListenerDelegate passed at construction.
 */
package unnamed;

public final class WrappedListener extends Dispatcher {
    public final ListenerDelegate listener;

    public WrappedListener(ListenerDelegate listener) {
        this.listener = listener;
    }
}
