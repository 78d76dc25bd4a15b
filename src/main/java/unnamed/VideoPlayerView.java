package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.obrinex.compressvideo.screen.trim.videoseekbar.VideoSeekBar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Frame strip of a trim range bar: ten frames of the video side by side between the paddings. Once
 * laid out (ViewLayoutDispatcher kind 3) VideoTaskRunnable reads the duration and queues one
 * {@link IndexedTask} per frame on {@link #executor}; the screen releases {@link #retriever}.
 */
public final class VideoPlayerView extends View {
    public static final int FRAME_COUNT = 10;

    public final VideoSeekBar seekBar;
    public final Context appContext;
    public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /** One thread, so the retriever is never used by two frames at once. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Bitmap[] frames = new Bitmap[FRAME_COUNT];
    public String videoPath;
    /** Size of this view, recorded at its first layout. */
    public int videoWidth;
    public int videoHeight;
    /** Duration of the video in ms, 0 when it could not be read. */
    public int duration;
    /** Time in ms between two frames of the strip. */
    public int frameInterval;
    private final Rect source = new Rect();
    private final Rect target = new Rect();

    public VideoPlayerView(VideoSeekBar seekBar, Context context) {
        super(context);
        this.seekBar = seekBar;
        this.appContext = context.getApplicationContext();
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        float slot = (getWidth() - left - getPaddingRight()) / (float) FRAME_COUNT;
        int height = getHeight();
        for (int i = 0; i < FRAME_COUNT; i++) {
            Bitmap frame = frames[i];
            if (frame == null || slot <= 0 || height <= 0) {
                continue;
            }
            target.set(Math.round(left + i * slot), 0, Math.round(left + (i + 1) * slot), height);
            // Centre crop: the largest part of the frame with the slot's aspect ratio.
            float scale = Math.max(target.width() / (float) frame.getWidth(), target.height() / (float) frame.getHeight());
            int w = Math.round(target.width() / scale);
            int h = Math.round(target.height() / scale);
            int x = (frame.getWidth() - w) / 2;
            int y = (frame.getHeight() - h) / 2;
            source.set(x, y, x + w, y + h);
            canvas.drawBitmap(frame, source, target, null);
        }
    }
}
