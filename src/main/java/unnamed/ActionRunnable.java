/*
 * Runnable that hands one named event and its Bundle to the callback held by a
 * ServiceCallbackStub. The handler it calls depends on kind.
 */
package unnamed;

import android.os.Bundle;

public final class ActionRunnable implements Runnable {

    public final int kind;

    public final ServiceCallbackStub owner;

    public final String name;

    public final Bundle extras;

    public ActionRunnable(ServiceCallbackStub owner, String name, Bundle extras, int kind) {
        this.kind = kind;

        this.owner = owner;
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // kind picks which callback method receives the event
        switch (kind) {
            case 0:
                owner.callback.handleExtra(name, extras);
                break;

            // Every kind other than 0 ends up here, so a new kind needs its own case above.
            default:
                owner.callback.handleMessage(name, extras);
                break;
        }
    }
}
