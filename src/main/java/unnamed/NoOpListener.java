/*
 * Every callback shown has an empty body, so all events are ignored.
 */
package unnamed;

public final class NoOpListener extends ListenerBase {
    @Override public final void onCreated(final ObjectWrapper2 y) { }
    @Override public final void onClosed(final ObjectWrapper2 y) { }
    @Override public final void onMessage(final ObjectWrapper2 y, final String message) { }
    @Override public final void onStatus(final ObjectWrapper y, final int code) { }
    @Override public final void onReset() { }
    @Override public final void onEvent(final ListenerEvent event) { }
    /**
     * No key ever resolves, so callers must handle a null result.
     */
    @Override public final ObjectWrapper2 find(final String key) { return null; }
    @Override public final synchronized void onRemoved(final ObjectWrapper2 y) { }
    @Override public final void onDestroyed(final ObjectWrapper2 y) { }
}
