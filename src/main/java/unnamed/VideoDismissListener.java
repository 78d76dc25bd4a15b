package unnamed;

import android.content.DialogInterface;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * При закрытии диалога логирует событие
 * "ResultFullScr_Details_Closed" или "MediaPlayer_Details_Closed".
 */
public final class VideoDismissListener implements DialogInterface.OnDismissListener {
    public final ViewVideoActivity activity;

    public VideoDismissListener(final ViewVideoActivity activityInit) {
        activity = activityInit;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The flag is read when the dialog closes, not when the listener is created.
        if (activity.isFromPreview) {
            activity.logEvent("ResultFullScr_Details_Closed");
        } else {
            activity.logEvent("MediaPlayer_Details_Closed");
        }
    }
}
