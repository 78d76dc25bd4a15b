/*
 * Serves three screens from one class: onClick forwards to onAction, where the owner's runtime
 * type, fixed by the constructor used, picks the branch and kind picks the action within it. The
 * dialog runs its own lambdas, the viewer goes to onViewerClick, and any other owner is the speed
 * screen, which toggles playback. Each path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obrinex.compress.video.reduce.size.R;
import com.obrinex.compressvideo.screen.compress.CompressVideoActivity;
import com.obrinex.compressvideo.screen.fastvideo.FastVideoActivity;
import com.obrinex.compressvideo.screen.videoview.ViewVideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Click listener of the speed screen and of the watermark dialog, by owner and kind. Speed screen:
 * 0 (the video) and 1 (the audio player's button) play or pause. Watermark dialog: 0 closes it,
 * 1 removes the watermark (paywall), 2 continues with it. Video viewer (its header): 0 back, after
 * the interstitial when one is loaded for an unpaid user; 1 set as the default player; 2 compress
 * the video (from the result screen: create a new one, back to the main screen); 3 share the
 * video; 4 its details. A locked video is neither compressed nor shared for an unpaid user: the
 * lock dialog (towards the paywall) shows instead.
 */
public final class ClickListener implements View.OnClickListener, ActionCallback {
    /**
     * Only the constructors set this; onAction tests its runtime type, so the overload chosen
     * decides the branch.
     */
    private final Object owner;
    private final int kind;

    public ClickListener(FastVideoActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }

    public ClickListener(WatermarkDialog dialog, int kind) {
        this.owner = dialog;
        this.kind = kind;
    }

    public ClickListener(ViewVideoActivity activity, int kind) {
        this.owner = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        onAction(view);
    }

    @Override
    public Object onAction(Object value) {
        // The value must be a View; onClick passes one, and any other argument fails here with
        // ClassCastException.
        View view = (View) value;
        if (owner instanceof WatermarkDialog) {
            WatermarkDialog dialog = (WatermarkDialog) owner;
            if (kind == 0) {
                WatermarkDialog.onDismissClick$lambda$1(dialog, view);
            } else if (kind == 1) {
                WatermarkDialog.onRemoveClick$lambda$2(dialog, view);
            } else {
                WatermarkDialog.onContinueClick$lambda$3(dialog, view);
            }
            return UnitValue.INSTANCE;
        }
        if (owner instanceof ViewVideoActivity) {
            onViewerClick((ViewVideoActivity) owner);
            return UnitValue.INSTANCE;
        }
        // Reached only when the owner is neither the dialog nor the viewer, which with these
        // constructors means the speed screen.
        FastVideoActivity activity = (FastVideoActivity) owner;
        VideoViewBinding binding = (VideoViewBinding) activity.getBinding();
        if (activity.getPlayer().isPlaying()) {
            activity.pausePlayback();
            return UnitValue.INSTANCE;
        }
        activity.getPlayer().setPlayWhenReady(true);
        // Kind 1 swaps the audio button to its pause icon; kind 0 hides the play overlay over the
        // video instead.
        if (kind == 1) {
            binding.icPlay.setImageResource(R.drawable.ic_pause_music);
        } else {
            BundleUtils.hide(binding.imgPlay);
        }
        return UnitValue.INSTANCE;
    }

    private void onViewerClick(ViewVideoActivity activity) {
        // Null when initialIndex falls outside videoPaths; compress and share check for null,
        // while set-as-default and details receive it as it is.
        String path = (String) ListUtils.getOrNull(activity.initialIndex, activity.videoPaths);
        switch (kind) {
            case 0: {
                InterstitialAdManager ad = activity.getInterstitialAd();
                // The interstitial shows only for an unpaid user with ads enabled, ad.isShowing()
                // true and the screen not paused; otherwise back happens at once.
                if (!AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED") && AppConfig.adsEnabled && ad.isShowing()
                        && !activity.isPaused) {
                    // ScreenAction's viewer branch hides the loading layer and leaves through
                    // onBackPressed once the ad is closed or fails.
                    BundleUtils.show(((LayoutBindingBase) activity.getBinding()).layoutBody);
                    ad.activityHandler = new ScreenAction(activity, 15);
                    ad.showAd(activity);
                    return;
                }
                activity.onBackPressed();
                return;
            }
            case 1:
                DefaultPlayerRequest.start(activity, path);
                return;
            case 2: {
                // The preview check comes first, so the result screen opens the main screen even
                // when path is null or the video is locked.
                if (activity.isFromPreview) {
                    activity.openMainActivity();
                    return;
                }
                if (path == null) {
                    return;
                }
                if (isLockedForUser(activity, path)) {
                    activity.showLockDialog();
                    return;
                }
                // Null when the file is gone or its metadata can't be read; the user then sees the
                // generic error toast.
                VideoItem item = videoItemOf(path);
                if (item == null) {
                    Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<VideoItem> selected = new ArrayList<>();
                selected.add(item);
                Intent intent = new Intent(activity, CompressVideoActivity.class);
                intent.putParcelableArrayListExtra("VIDEO_LIST_SELECTED", selected);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                if (path == null) {
                    return;
                }
                if (isLockedForUser(activity, path)) {
                    activity.showLockDialog();
                    return;
                }
                Uri uri;
                try {
                    // Content URIs are shared as they are; file paths go through FileProvider
                    // under the package name plus ".provider", which throws
                    // IllegalArgumentException for a file outside its configured paths.
                    uri = path.startsWith("content:") ? Uri.parse(path)
                            : FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(path));
                } catch (IllegalArgumentException e) {
                    Toast.makeText(activity, activity.getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("video/*");
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Read permission is granted on both the send intent and the chooser, so the
                // receiving app can open the stream.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(send, null);
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(chooser);
                return;
            }
            // Kind 4 and any unknown kind show the details sheet, with path possibly null.
            default:
                VideoDetailsSheet.show(activity, path);
        }
    }

    /** A locked (hidden) output while the auto-save lock is on and the user has not paid. */
    private static boolean isLockedForUser(ViewVideoActivity activity, String path) {
        // All three must hold: the file counts as locked, the auto-save lock preference is on (off
        // by default), and no purchase is recorded.
        return AppHelper.isLockedVideo(activity, path)
                && AppHelper.getPrefs(activity).getBoolean("is_lock_auto_save_video", false)
                && !AppHelper.isPremiumEnabled(activity, "PREFS_PURCHASED");
    }

    /** The compress screen's item for a video file: its name, size and picture facts. */
    private static VideoItem videoItemOf(String path) {
        File file = new File(path);
        // A missing file yields null rather than an item with zero size.
        if (!file.exists()) {
            return null;
        }
        VideoItem item = new VideoItem();
        item.path = file.getAbsolutePath();
        item.uri = Uri.fromFile(file).toString();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Strips the extension only when the dot is not first: "clip.mp4" gives "clip", ".mp4"
        // stays whole.
        item.name = dot > 0 ? name.substring(0, dot) : name;
        item.size = file.length();
        // Whole kilobytes, rounded down: 1,536 bytes gives 1.
        item.sizeKb = (int) (file.length() / 1024L);
        item.dateModified = file.lastModified();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(item.path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            item.duration = duration != null ? Long.parseLong(duration) : 0L;
            item.width = width != null ? Integer.parseInt(width) : 0;
            item.height = height != null ? Integer.parseInt(height) : 0;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Release runs on every path, and a failure in it is swallowed so it can't replace the
            // result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return item;
    }
}
