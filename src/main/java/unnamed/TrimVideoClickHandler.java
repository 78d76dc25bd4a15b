/*
 * Handles actions on the trim-video screen, with kind choosing the button or step and activity
 * supplying the player, binding and settings. Kind 0 toggles playback and kind 1 fills an Intent
 * with the trim settings. Kind 2 either saves or offers to remove the watermark, and kind 3 closes
 * the watermark. Kind 4 releases the player and goes back. Kind 5 and any other value post a
 * switch between the cut and trim views, depending on whether the preview is visible.
 */
package unnamed;

import kotlin.Unit;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.compressvideo.screen.trim.TrimVideoActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TrimVideoClickHandler implements ActionCallback {
    public final int kind;
    public final TrimVideoActivity activity;

    public TrimVideoClickHandler(TrimVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object onAction(Object it) {
        switch (this.kind) {
            case 0:
                int i = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                this.activity.logEvent("TrimScr_Play_Clicked");
                // If the video is playing, stopPlayback handles it. Otherwise playback starts, the
                // play button hides and a PlaybackRunnable with mode 2 runs on a new thread stored
                // in playbackThread.
                if (this.activity.getMediaPlayer().isPlaying()) {
                    this.activity.stopPlayback();
                } else {
                    this.activity.getMediaPlayer().setPlayWhenReady(true);
                    ImageView playButton = ((TrimActivityBinding) this.activity.getBinding()).btnPlay;
                    playButton.getClass();
                    BundleUtils.hide(playButton);
                    TrimVideoActivity trimVideoActivity = this.activity;
                    // This value is a snapshot taken right after setPlayWhenReady and is passed
                    // as-is to the runnable.
                    boolean isPlaying = trimVideoActivity.getMediaPlayer().isPlaying();
                    Thread thread = new Thread(new PlaybackRunnable(2, trimVideoActivity, isPlaying));
                    trimVideoActivity.playbackThread = thread;
                    thread.start();
                }
                return Unit.INSTANCE;
            case 1:
                int i2 = TrimVideoActivity.DEFAULT_MODE;
                ((Intent) it).getClass();
                TrimVideoActivity trimVideoActivity2 = this.activity;
                // Here the argument is an Intent, not a View. The extras describe the trim: the
                // source screen, edit value 2, video path and size, start and end times, bitrate
                // and frame rate.
                Intent intent = (Intent) it;
                intent.putExtra("EXTRA_FROM_SCREEN", "Trim");
                intent.putExtra("EXTRA_VALUE_EDIT", 2);
                // The interstitial flag is the inverse of canShowInter.
                intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", !trimVideoActivity2.canShowInter);
                intent.putExtra("EXTRA_VIDEO_PATH", trimVideoActivity2.videoPath);
                intent.putExtra("EXTRA_VIDEO_WIDTH", trimVideoActivity2.videoWidth);
                intent.putExtra("EXTRA_VIDEO_HEIGHT", trimVideoActivity2.videoHeight);
                // The start time comes from seekPositionMs and the end time from sliderPosition,
                // both as currently stored by the activity.
                intent.putExtra("EXTRA_VIDEO_TRIM_START_TIME", trimVideoActivity2.seekPositionMs);
                intent.putExtra("EXTRA_VIDEO_TRIM_END_TIME", trimVideoActivity2.sliderPosition);
                intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", trimVideoActivity2.bitrate);
                intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", trimVideoActivity2.framerate);
                return Unit.INSTANCE;
            case 2:
                int i3 = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                this.activity.logEvent("TrimScr_Save_Clicked");
                // The watermark dialog shows only when the watermark is on, fewer than 3 saves
                // have happened, nothing is purchased and the video is not premium. For example,
                // with saveCount 3 the tap goes straight to the interstitial and render.
                if (this.activity.watermarkEnabled && this.activity.saveCount < 3 && !AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED") && !this.activity.hasPremiumVideo) {
                    this.activity.showWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_SAVE");
                } else {
                    this.activity.showInterstitialThenRender();
                }
                return Unit.INSTANCE;
            case 3:
                int i4 = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                // Purchasers just have the watermark hidden. Everyone else gets a
                // Watermark_Close_Clicked event and the watermark paywall.
                if (AppHelper.isPremiumEnabled(this.activity, "PREFS_PURCHASED")) {
                    LinearLayoutCompat watermarkContainer = ((TrimActivityBinding) this.activity.getBinding()).layoutWaterMark;
                    watermarkContainer.getClass();
                    BundleUtils.hide(watermarkContainer);
                } else {
                    Bundle bundle = BundleUtils.bundleOf("close_location", "");
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // If analytics was never set, ImageLoader.fail is called and throw null raises
                    // NullPointerException, so the dialog is not shown.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("Watermark_Close_Clicked", bundle);
                        this.activity.showWatermarkDialog("PREFS_TYPE_PAYWALL_REMOVE_WATERMARK_FROM_BTN_CLOSE_WTM");
                    } else {
                        ImageLoader.fail("firebaseAnalytics");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                int i5 = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                // The player is released before leaving, so nothing should use it after this call.
                this.activity.getMediaPlayer().release();
                this.activity.onBackPressed();
                return Unit.INSTANCE;
            case 5:
                int i6 = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                // The cut view is posted only while the preview is visible. The default kind does
                // the opposite and posts the trim view only while the preview is hidden. Posting
                // queues the update on the view's UI thread.
                if (this.activity.isPreviewVisible()) {
                    ((TrimActivityBinding) this.activity.getBinding()).llCut.post(new TrimVideoUiUpdater(this.activity, 3));
                }
                return Unit.INSTANCE;
            default:
                int i7 = TrimVideoActivity.DEFAULT_MODE;
                ((View) it).getClass();
                if (!this.activity.isPreviewVisible()) {
                    ((TrimActivityBinding) this.activity.getBinding()).llTrim.post(new TrimVideoUiUpdater(this.activity, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
