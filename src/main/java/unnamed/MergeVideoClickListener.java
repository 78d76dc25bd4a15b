/*
 * Handles clicks on the merge-video screen, with the action code given at construction picking the
 * behavior. Code 0 and any value other than 1 or 2 toggle playback. When the player is idle, they
 * log a play event, start playback, swap the control icon to pause, hide the centre play button
 * and post the progress runnable to the activity's handler; when it is playing, they call
 * pausePlayback. Code 1 stops the player and goes back. Code 2 does the same after logging an
 * add-video event and setting skipBackTracking.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.mergevideo.MergeVideoActivity;

public final class MergeVideoClickListener implements View.OnClickListener {

    /**
     * 0 and any value outside 1 and 2 toggle playback, 1 goes back, and 2 goes back to add a
     * video.
     */
    public final int action;
    public final MergeVideoActivity activity;

    public MergeVideoClickListener(MergeVideoActivity mergeVideoActivity, int i) {
        this.action = i;
        this.activity = mergeVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MergeVideoActivity mergeVideoActivity = this.activity;
        switch (i) {
            case 0: {
                int i2 = MergeVideoActivity.DEFAULT_FLAG;

                AudioPlayer player = mergeVideoActivity.getPlayer();
                // getClass acts as a null check: a null player throws NullPointerException here.
                player.getClass();
                // If playback is already running, this click pauses it. Otherwise
                // playback starts and the controls switch to the pause state.
                if (!player.isPlaying()) {

                    mergeVideoActivity.logEvent("MergeScr_Play_Clicked");
                    AudioPlayer player1 = mergeVideoActivity.getPlayer();
                    player1.getClass();
                    // setPlayWhenReady(true) starts playback once the player is ready.
                    player1.setPlayWhenReady(true);
                    ((VideoCompressBinding) mergeVideoActivity.getBinding()).imgPlay.setImageResource(R.drawable.icon_pause_controller);

                    BundleUtils.hide(((VideoCompressBinding) mergeVideoActivity.getBinding()).imgPlayCenter);
                    // When the progress runnable is null, playback starts without posting progress
                    // updates.
                    Runnable runnable = mergeVideoActivity.progressRunnable;
                    if (runnable != null) {
                        ((Handler) mergeVideoActivity.handlerHolder.get()).post(runnable);
                    }
                } else {
                    mergeVideoActivity.pausePlayback();
                }
                break;
            }
            case 1: {
                int i2 = MergeVideoActivity.DEFAULT_FLAG;
                // The player is stopped before going back, so playback does not continue once the
                // screen is left.
                mergeVideoActivity.getPlayer().stop();
                mergeVideoActivity.onBackPressed();
                break;
            }
            case 2: {
                int i2 = MergeVideoActivity.DEFAULT_FLAG;
                mergeVideoActivity.logEvent("MergeScr_Addvideo_Clicked");
                mergeVideoActivity.getPlayer().stop();
                // skipBackTracking is set before onBackPressed so that the back handling sees it.
                mergeVideoActivity.skipBackTracking = true;
                mergeVideoActivity.onBackPressed();
                break;
            }
            default: {
                int i3 = MergeVideoActivity.DEFAULT_FLAG;
                AudioPlayer player = mergeVideoActivity.getPlayer();
                player.getClass();
                if (!player.isPlaying()) {
                    mergeVideoActivity.logEvent("MergeScr_Play_Clicked");
                    AudioPlayer player1 = mergeVideoActivity.getPlayer();
                    player1.getClass();
                    player1.setPlayWhenReady(true);
                    ((VideoCompressBinding) mergeVideoActivity.getBinding()).imgPlay.setImageResource(R.drawable.icon_pause_controller);
                    BundleUtils.hide(((VideoCompressBinding) mergeVideoActivity.getBinding()).imgPlayCenter);
                    Runnable runnable = mergeVideoActivity.progressRunnable;
                    if (runnable != null) {
                        ((Handler) mergeVideoActivity.handlerHolder.get()).post(runnable);
                    }
                } else {
                    mergeVideoActivity.pausePlayback();
                }
                break;
            }
        }
    }
}
