/*
 * Maps one integer actionId, fixed at construction, onto one of several behaviours of the
 * convert-to-MP3 screen, all run through the single onAction entry point. Action 0 fills an
 * outgoing Intent with the screen's video path, size and trim range, action 1 saves (rendering now
 * or after an interstitial ad), action 2 leaves, actions 3 and 4 post view work, and any other id
 * toggles playback. All state it reads or changes lives on the shared activity.
 */
package unnamed;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrinex.compressvideo.screen.convertmp3.ConvertToMp3Activity;

// Handles the convert-to-MP3 screen's intent setup and button clicks, chosen by actionId.
public final class ConvertMp3ActionHandler implements ActionCallback {

    /**
     * Checked on every onAction call; 0 to 4 pick a named case, and every other value, negative
     * ones included, falls through to the play toggle.
     */
    public final int actionId;
    public final ConvertToMp3Activity activity;

    public ConvertMp3ActionHandler(ConvertToMp3Activity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final Object onAction(Object obj) {
        // Each branch returns this same value, so callers get no result beyond the side effects.
        UnitResult unit = UnitResult.value;
        switch (this.actionId) {
            case 0:
                Intent intent = (Intent) obj;
                intent.putExtra("EXTRA_FROM_SCREEN", "ConvertMp3");
                intent.putExtra("EXTRA_VALUE_EDIT", 6);
                intent.putExtra("EXTRA_VIDEO_PATH", this.activity.videoPath);
                Intent intent2 = this.activity.getIntent();
                // If the screen's own Intent lacks the extra, 720 is copied; if that Intent is
                // null, a null Integer is stored instead.
                intent.putExtra("EXTRA_VIDEO_WIDTH", intent2 != null ? Integer.valueOf(intent2.getIntExtra("EXTRA_VIDEO_WIDTH", 720)) : null);
                Intent intent3 = this.activity.getIntent();
                // Same pattern as the width, with 1080 as the fallback when the extra is missing.
                intent.putExtra("EXTRA_VIDEO_HEIGHT", intent3 != null ? Integer.valueOf(intent3.getIntExtra("EXTRA_VIDEO_HEIGHT", 1080)) : null);
                intent.putExtra("EXTRA_VIDEO_TRIM_START_TIME", this.activity.startPositionMs);
                intent.putExtra("EXTRA_VIDEO_TRIM_END_TIME", this.activity.sliderPosition);
                intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !this.activity.interDisabled);
                return unit;
            case 1:
                this.activity.logEvent("ConvertMp3Scr_Save_Clicked");
                // Any one true term renders at once; for example, not premium, ads enabled, ad
                // showing and interDisabled true makes all four false and moves on to the ad path.
                if (AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED") || !AppConfig.adsEnabled || !this.activity.getInterstitialAd().isShowing() || !this.activity.interDisabled) {
                    this.activity.startTrimRender();
                } else if (!this.activity.isPaused) {
                    // Reached only while the screen is not paused; if it is, the click neither
                    // renders nor shows an ad.
                    LinearLayout loadingView = ((TrimActivityBinding) this.activity.getBinding()).llLoading;
                    BundleUtils.show(loadingView);
                    ScreenAction screenAction = new ScreenAction(this.activity, 2);
                    if (this.activity.getInterstitialAd().isShowing()) {
                        // The handler is assigned before showAd so the ad has the follow-up action
                        // available once it is shown.
                        this.activity.getInterstitialAd().activityHandler = screenAction;
                        this.activity.getInterstitialAd().showAd(this.activity);
                    } else {
                        // Without a showing ad, the same follow-up runs at once, given this
                        // message.
                        screenAction.runScreenActionWith("Ad load error");
                    }
                }
                return unit;
            case 2:
                AudioPlayer audioPlayer3 = this.activity.player;
                if (audioPlayer3 != null) {
                    // Playback is stopped first so audio does not keep running after the screen
                    // closes.
                    audioPlayer3.stop();
                }
                this.activity.onBackPressed();
                return unit;
            case 3:
                // Posting defers the work to the view's message queue; it runs only while the
                // preview is visible.
                if (this.activity.isPreviewVisible()) {
                    ((TrimActivityBinding) this.activity.getBinding()).llCut.post(new ViewPostRunnable(this.activity, 1));
                }
                return unit;
            case 4:
                // The mirror of action 3: this posts only while the preview is hidden.
                if (!this.activity.isPreviewVisible()) {
                    ((TrimActivityBinding) this.activity.getBinding()).llTrim.post(new ViewPostRunnable(this.activity, 2));
                }
                return unit;
            default:
                this.activity.logEvent("ConvertMp3Scr_Play_Clicked");
                AudioPlayer audioPlayer = this.activity.player;
                // A missing player takes the pause path, as does one already playing, so this
                // action toggles playback.
                if (audioPlayer == null || audioPlayer.isPlaying()) this.activity.pausePlayback();
                else {
                    AudioPlayer audioPlayer2 = this.activity.player;
                    if (audioPlayer2 != null)
                        audioPlayer2.setPlayWhenReady(true);

                    // The play button is hidden once playback has been requested.
                    ImageView imageView = ((TrimActivityBinding) this.activity.getBinding()).btnPlay;
                    BundleUtils.hide(imageView);

                    AudioPlayer audioPlayer4 = this.activity.player;
                    Boolean isPlaying = audioPlayer4 != null ? audioPlayer4.isPlaying() : null;
                    boolean playing = isPlaying;
                    // The thread receives the state read after setPlayWhenReady(true), and is kept on
                    // the activity as trimThread.
                    this.activity.trimThread = new Thread(new PlaybackRunnable(1, this.activity, playing));
                    Thread thread = this.activity.trimThread;
                    thread.start();
                }
                return unit;
        }
    }
}
