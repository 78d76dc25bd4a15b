/*
 * Lets ViewVideoActivity report the closing of its details dialog through its own logEvent.
 */
package unnamed;

import android.content.DialogInterface;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

/**
 * When the details sheet closes, logs "ResultFullScr_Details_Closed" or
 * "MediaPlayer_Details_Closed".
 */
public final class VideoDismissListener implements DialogInterface.OnDismissListener {
    public final ViewVideoActivity activity;

    public VideoDismissListener(final ViewVideoActivity activityInit) {
        activity = activityInit;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // isFromPreview is read when the dialog closes, so the event follows the flag's value at
        // that moment, not when the listener was made.
        if (activity.isFromPreview) {
            activity.logEvent("ResultFullScr_Details_Closed");
        } else {
            activity.logEvent("MediaPlayer_Details_Closed");
        }
    }
}
