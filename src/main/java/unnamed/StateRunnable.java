/*
 * Updates an AdTaskOwner when run: mode 0 copies pending into current, and every other mode value
 * sets pending to null.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public final int mode;
    public final AdTaskOwner owner;

    public StateRunnable(AdTaskOwner adTaskOwner, int i) {
        this.mode = i;
        this.owner = adTaskOwner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.current = this.owner.pending;
                return;
            default:
                this.owner.pending = null;
                return;
        }
    }
}
