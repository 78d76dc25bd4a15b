package unnamed;

import com.obrinex.compressvideo.CompressVideoApplication;
import com.obrinex.compressvideo.screen.start.StartActivity;

/**
 * The splash screen's second completion listener on the remote-config fetch (kind 0), added after
 * either outcome: marks the remote config done, so a failed fetch also ends the splash's wait.
 */
public final class StartFetchListener implements Listener {
    public final StartActivity activity;
    public final int kind;

    public StartFetchListener(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTaskComplete(WebViewEvent task) {
        ((CompressVideoApplication) activity.getApplication()).isRemoteDone = true;
    }
}
