/*
 * Finalization hook that settles two futures once this holder is garbage collected, so code
 * waiting on them does not stay pending forever.
 */
package unnamed;

public final class DeferredHolder {
    public Object tag;
    public CompleterFuture completer;
    public ManualFuture future;
    public boolean cancelled;

    @Override
    public final void finalize() {
        CompleterFuture completer;
        BaseFuture future;

        completer = this.completer;
        if (completer != null) {
            BaseFuture completerFuture = completer.delegate;
            // The delegate is failed only if still pending, and the message names the tag so the
            // abandoned future can be traced.
            if (!completerFuture.isDone()) {
                completerFuture.failWith(new CollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
            }
        }

        // The cancelled flag suppresses only this null completion, not the failure above.
        if (!this.cancelled) {
            future = this.future;
            if (future != null) {
                future.complete(null);
            }
        }
    }
}
