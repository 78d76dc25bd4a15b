/*
 * Click handler for the video screen's rewind and forward buttons: type 0 rewinds and any other
 * type fast-forwards. Each branch logs an event whose name depends on whether the activity came
 * from preview. Then, if a player exists, it seeks by the player's back or forward increment,
 * clamped between 0 and the duration.
 */
package unnamed;

import android.view.View;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

public final /* synthetic */ class SeekClickListener implements View.OnClickListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ ViewVideoActivity activity;

    public /* synthetic */ SeekClickListener(ViewVideoActivity viewVideoActivity, int i) {
        this.type = i;
        this.activity = viewVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ViewVideoActivity viewVideoActivity = this.activity;
                if (viewVideoActivity.isFromPreview) {
                    viewVideoActivity.logEvent("ResultFullScr_FRewind_Clicked");
                } else {
                    viewVideoActivity.logEvent("MediaPlayer_FRewind_Clicked");
                }
                AudioPlayer audioPlayer = viewVideoActivity.player;
                // With no player, the click only logs the event.
                if (audioPlayer != null) {
                    // Checks the calling thread before the player state is read.
                    audioPlayer.verifyApplicationThread();
                    // Example: at 3000 ms with a 10000 ms back increment the target is -7000,
                    // which the outer max raises to 0.
                    long rewindPosition = audioPlayer.getCurrentPosition() + (-audioPlayer.getSeekBackIncrement());
                    long duration = audioPlayer.getDuration();
                    // -9223372036854775807L marks an unknown duration
                    audioPlayer.seekTo(Math.max((duration != -9223372036854775807L ? Math.min(rewindPosition, duration) : rewindPosition), (long) 0));
                    return;
                }
                return;
            default:
                ViewVideoActivity viewVideoActivity2 = this.activity;
                if (viewVideoActivity2.isFromPreview) {
                    viewVideoActivity2.logEvent("ResultFullScr_FForward_Clicked");
                } else {
                    viewVideoActivity2.logEvent("MediaPlayer_FForward_Clicked");
                }
                AudioPlayer audioPlayer2 = viewVideoActivity2.player;
                if (audioPlayer2 != null) {
                    audioPlayer2.verifyApplicationThread();
                    // Example: at 58000 ms of a 60000 ms clip with a 15000 ms forward increment,
                    // 73000 is capped at 60000; with an unknown duration only the lower bound of 0
                    // applies.
                    long forwardPosition = audioPlayer2.getCurrentPosition() + audioPlayer2.getSeekForwardIncrement();
                    long duration2 = audioPlayer2.getDuration();
                    audioPlayer2.seekTo(Math.max((duration2 != -9223372036854775807L ? Math.min(forwardPosition, duration2) : forwardPosition), (long) 0));
                    return;
                }
                return;
        }
    }
}
