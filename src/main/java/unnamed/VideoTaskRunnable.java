/*
 * Runs one of three jobs for a VideoPlayerView, chosen by mode. Mode 0 reads the video's duration,
 * first from metadata through the owner's MediaMetadataRetriever and otherwise through a temporary
 * MediaPlayer, and stores it on the owner. It then posts mode 2 to the main looper and queues ten
 * IndexedTask jobs on the owner's executor. Mode 1 shows a short toast, and every other mode
 * reports the range to the seek bar's listener and then either signals a failed load or builds a
 * VideoTrimView.
 */
package unnamed;

import android.view.ViewGroup;
import android.media.MediaMetadataRetriever;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

public final class VideoTaskRunnable implements Runnable {
    public final int mode;
    public final VideoPlayerView owner;

    public VideoTaskRunnable(VideoPlayerView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String durationStr;
        int i;

        switch (this.mode) {
            case 0: {
                MediaPlayer tempPlayer = null;
                Uri videoUri;
                try {
                    File videoFile = new File(owner.videoPath);
                    // A missing or unreadable file ends the task silently: no duration, no toast
                    // and no trim view.
                    if (!videoFile.exists() || !videoFile.canRead()) {
                        return;
                    }
                    videoUri = FileProvider.getUriForFile(owner.getContext(), "com.obrinex.compress.video.reduce.size.provider", videoFile);
                    owner.retriever.setDataSource(owner.getContext(), videoUri);
                    durationStr = owner.retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } catch (Exception e) {
                    // Failure to open the content URI or read metadata posts mode 1 to the main
                    // thread for the toast, records the exception, and skips everything below.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new VideoTaskRunnable(owner, 1));
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
                // Without duration metadata, a temporary MediaPlayer is tried, first with the
                // content URI and then with the raw path parsed as a URI. Any player created is
                // released in finally.
                if (durationStr == null) {
                    try {
                        tempPlayer = MediaPlayer.create(owner.appContext, videoUri);
                        if (tempPlayer == null) {
                            tempPlayer = MediaPlayer.create(owner.appContext, Uri.parse(owner.videoPath));
                        }
                        if (tempPlayer == null) {
                            owner.duration = 0;
                        } else {
                            int dur = tempPlayer.getDuration();
                            // getDuration returns -1 when no duration is available; that case, a
                            // null player and any exception all store 0.
                            if (dur == -1) {
                                owner.duration = 0;
                            } else {
                                owner.duration = dur;
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "getDurationFromMedia: " + Log.getStackTraceString(e));
                        FirebaseCrashlytics.getInstance().recordException(e);
                        owner.duration = 0;
                    } finally {
                        if (tempPlayer != null) {
                            tempPlayer.release();
                        }
                    }

                } else {
                    // The metadata duration is in milliseconds.
                    owner.duration = Integer.parseInt(durationStr);
                }
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted before the frame tasks start. A zero duration leads to onVideoLoadFailed
                // instead of a trim view.
                handler.post(new VideoTaskRunnable(owner, 2));

                // Ten evenly spaced frames, e.g. 25,000 ms gives frameInterval 2,500; integer
                // division means a duration under 10 ms gives 0.
                owner.frameInterval = owner.duration / 10;
                for (i = 0; i < 10; i++) {
                    // Each task receives its slot 0..9 and the shared owner.
                    owner.executor.execute(new IndexedTask(i, owner));
                }
                return;
            }
            case 1: {
                Toast.makeText(owner.getContext(), "Video not support", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                VideoSeekBar seekBar = owner.seekBar;
                TouchListener listener = seekBar.listener;
                // Start is reported as 0 and end as the full duration, each only when a listener
                // is attached at that moment.
                if (listener != null) {
                    listener.onStartPositionChanged(0);
                }

                int duration = owner.duration;
                listener = seekBar.listener;
                if (listener != null) {
                    listener.onEndPositionChanged(duration);
                }

                duration = owner.duration;
                // A duration of 0 from any of mode 0's fallbacks ends up in this branch.
                if (duration == 0) {
                    seekBar.listener.onVideoLoadFailed();
                } else {
                    int selectedIndex = seekBar.selectedIndex;
                    Context context = seekBar.getContext();
                    // The trim view's fields are set directly before it is attached: no active
                    // handle (-1), minDuration 1000, the seek bar's selected index and a
                    // back-reference to the seek bar.
                    VideoTrimView rangeView = new VideoTrimView(context);
                    rangeView.activeHandle = -1;
                    rangeView.minDuration = 1000;
                    rangeView.maxDuration = 0;
                    rangeView.startTime = 0;
                    rangeView.duration = 0;
                    rangeView.pendingDuration = 0L;
                    rangeView.pendingPlaybackSpeed = 0.5f;
                    rangeView.dragging = false;
                    rangeView.videoSeekBar = seekBar;
                    rangeView.selectedIndex = selectedIndex;
                    // 2 is View.LAYER_TYPE_HARDWARE, so the view renders into a hardware layer.
                    rangeView.setLayerType(2, null);
                    // Stored on the seek bar first, because the calls below reach the view through
                    // seekBar.trimView.
                    seekBar.trimView = rangeView;
                    rangeView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // Shares the seek bar's time bar, and the current position and speed are
                    // copied only after the maximum duration is set.
                    seekBar.trimView.timeBar = seekBar.timeBar;
                    seekBar.trimView.setMaxDuration(duration);
                    seekBar.trimView.setCurrentPosition(seekBar.currentPosition);
                    VideoTrimView view = seekBar.trimView;
                    view.setVideoSpeed(seekBar.videoSpeed);
                    // Added last; the MATCH_PARENT params make it fill the seek bar.
                    seekBar.addView(seekBar.trimView);
                }
                break;
            }
        }
    }
}
