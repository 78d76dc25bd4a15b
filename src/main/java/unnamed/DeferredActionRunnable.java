/*
 * Runs one of two deferred jobs chosen by kind at construction. Kind 0 takes a Context and a
 * WebViewKey: after checking the caller's uid it records a preference flag and sets or clears the
 * notification delegate, completing the key on every exit. Any other kind takes a RecyclerView and
 * a ViewVideoActivity, attaches the activity's player to the holder at its initial index, applies
 * the video size and shows or hides the controls. The show field serves as the enable flag for
 * kind 0 and the show-controls flag otherwise.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the branch in run: the Context constructor sets 0, the RecyclerView constructor sets
     * 1, and every non-zero value takes the default branch.
     */
    public final int kind;
    public final Object target;
    public final boolean show;
    public final Object payload;

    public DeferredActionRunnable(Context context, boolean show, WebViewKey webViewKey) {
        this.kind = 0;
        this.target = context;
        this.show = show;
        this.payload = webViewKey;
    }

    public DeferredActionRunnable(RecyclerView recyclerView, ViewVideoActivity viewVideoActivity, boolean shouldPlay) {
        this.kind = 1;
        this.target = recyclerView;
        this.payload = viewVideoActivity;
        this.show = shouldPlay;
    }

    @Override
    public final void run() {
        boolean show = this.show;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Context context = (Context) target;
                WebViewKey webViewKey = (WebViewKey) payload;
                // Every path in this try returns, so case 0 never falls through into default; a
                // path that did not return would reach the default branch and its casts.
                try {
                    // When the binder calling uid differs from this app's uid the method only logs
                    // and returns, leaving the preference and delegate untouched.
                    boolean sameUid = Binder.getCallingUid() == context.getApplicationInfo().uid;
                    if (!sameUid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        return;
                    }
                    SharedPreferences.Editor editor = PrefsUtils.getPrefs(context).edit();
                    editor.putBoolean("proxy_notification_initialized", true);
                    editor.apply();
                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                    if (show) {
                        notificationManager.setNotificationDelegate("com.google.android.gms");
                        return;
                    } else {
                        // Clears the delegate only when the current one is the same package,
                        // leaving any other delegate in place.
                        if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            notificationManager.setNotificationDelegate(null);
                            return;
                        }
                        return;
                    }
                } finally {
                    // Completes the key with null on the uid-mismatch return, after both delegate
                    // paths, and when a call above throws.
                    webViewKey.complete(null);
                }
            default:
                RecyclerView recyclerView = (RecyclerView) target;
                ViewVideoActivity viewVideoActivity = (ViewVideoActivity) payload;
                // If no holder is found at that position or it is not a VideoPreviewViewHolder,
                // the reference is null and nothing happens.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(viewVideoActivity.initialIndex);
                VideoPreviewViewHolder videoPreviewViewHolder = holder instanceof VideoPreviewViewHolder ? (VideoPreviewViewHolder) holder : null;
                if (videoPreviewViewHolder != null) {
                    PlayerView playerView = videoPreviewViewHolder.playerView;
                    playerView.setControllerAutoShow(false);
                    // The visibility listener is removed before the player is attached and the
                    // controller shown or hidden, and only re-added at the end, so those setup
                    // changes reach no listener.
                    playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) null);
                    playerView.setPlayer(viewVideoActivity.player);
                    viewVideoActivity.updateVolumeIcon(playerView);
                    viewVideoActivity.bindPlayerControls(playerView);
                    AudioPlayer audioPlayer = viewVideoActivity.player;
                    if (audioPlayer != null) {
                        audioPlayer.verifyApplicationThread();
                        VideoSize videoSize = audioPlayer.getVideoSize();
                        if (videoSize != null) {
                            viewVideoActivity.applyVideoSize(videoSize);
                        }
                    }
                    if (show) {
                        playerView.showController();
                        ConstraintLayout constraintLayout = ((LayoutBindingBase) viewVideoActivity.getBinding()).layoutContent;
                        // getClass() throws NullPointerException if layoutContent is null, before
                        // it is passed on.
                        constraintLayout.getClass();
                        BundleUtils.show(constraintLayout);
                    } else {
                        playerView.hideController();
                        ConstraintLayout constraintLayout = ((LayoutBindingBase) viewVideoActivity.getBinding()).layoutContent;
                        constraintLayout.getClass();
                        BundleUtils.hide(constraintLayout);
                    }
                    playerView.setControllerVisibilityListener(new VideoActivityListener(viewVideoActivity, 2));
                    break;
                }
                break;
        }
    }
}
