package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Completes the review flow's task when the Play dialog activity reports back. */
public final class ResultReceiverWrapper extends ResultReceiver {
    public final WebViewKey completionSource;

    public ResultReceiverWrapper(Handler handler, WebViewKey completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.complete(null);
    }
}
