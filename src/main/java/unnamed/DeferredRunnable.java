/*
 * Runnable whose type code picks which member of the ComponentPair inside a ComponentHolder to
 * execute.
 */
package unnamed;

public final /* synthetic */ class DeferredRunnable implements Runnable {
    public final /* synthetic */ int type;
    public final /* synthetic */ ComponentHolder holder;

    public /* synthetic */ DeferredRunnable(ComponentHolder holder, int i2) {
        this.type = i2;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // The holder's component is cast to ComponentPair only when run, so a holder with any
        // other component fails here with ClassCastException.
        switch (this.type) {
            case 0:
                ((ComponentPair) this.holder.component).first.execute();
                return;
            // Every type other than 0 runs the second member.
            default:
                ((ComponentPair) this.holder.component).second.execute();
                return;
        }
    }
}
