/*
 * Holds a callback result so it can be delivered later, for example when posted to another thread.
 * run() passes the stored code, uri, result flag and extras, unchanged, to the callback held by
 * callbackStub.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class DeferredTaskRunnable implements Runnable {
    public final ServiceCallbackStub callbackStub;
    public final int code;
    public final Uri uri;
    public final boolean result;
    public final Bundle extras;

    public DeferredTaskRunnable(ServiceCallbackStub callbackStub, int code, Uri uri, boolean result, Bundle extras) {
        this.callbackStub = callbackStub;
        this.code = code;
        this.uri = uri;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public final void run() {
        this.callbackStub.callback.onResult(this.code, this.uri, this.result, this.extras);
    }
}
