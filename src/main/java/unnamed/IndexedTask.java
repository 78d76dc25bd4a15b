package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.util.Log;

/**
 * Reads frame {@code index} of a trim bar's frame strip (at index times the frame interval) and
 * shows it in the strip.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final VideoPlayerView owner;

    public IndexedTask(int index, VideoPlayerView owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void run() {
        VideoPlayerView owner = this.owner;
        long timeUs = (long) index * owner.frameInterval * 1000L;
        // Big enough for a slot of the strip (a tenth of its width, its full height) in any aspect.
        int size = 2 * Math.max(1, Math.max(owner.videoWidth / VideoPlayerView.FRAME_COUNT, owner.videoHeight));
        Bitmap frame;
        try {
            frame = Build.VERSION.SDK_INT >= 27
                    ? owner.retriever.getScaledFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, size, size)
                    : owner.retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            // The retriever was released (screen closed) or the video can't be decoded here.
            Log.w("IndexedTask", "frame " + index + " not read", e);
            return;
        }
        if (frame != null) {
            owner.frames[index] = frame;
            owner.postInvalidate();
        }
    }
}
