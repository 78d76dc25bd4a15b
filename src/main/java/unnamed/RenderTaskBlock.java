package unnamed;

import android.media.MediaMetadataRetriever;

import com.obrinex.compressvideo.service.RenderService;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * RenderService's merge (edit 3, kind 4): joins the selected clips (service.videoList) in order
 * into outputPath with ffmpeg's concat filter. Every clip is scaled into the first clip's frame
 * size (letterboxed, keeping its aspect) at the first clip's frame rate; a clip without sound gets
 * silence of its length so that each part has one video and one audio stream.
 */
public final class RenderTaskBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderService service;
    public final String outputPath;
    public final int kind;

    public RenderTaskBlock(RenderService service, String outputPath, Continuation continuation, int kind) {
        super(2, continuation);
        this.service = service;
        this.outputPath = outputPath;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RenderTaskBlock(service, outputPath, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RenderTaskBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ArrayList clips = service.videoList;
        if (clips.isEmpty()) {
            service.handleFailure("no_video");
            return Unit.INSTANCE;
        }
        VideoItem first = (VideoItem) clips.get(0);
        int[] frame = frameOf(first);
        // The encoder needs even sizes.
        int width = frame[0] / 2 * 2;
        int height = frame[1] / 2 * 2;
        StringBuilder inputs = new StringBuilder("-y");
        StringBuilder filters = new StringBuilder();
        StringBuilder parts = new StringBuilder();
        int silentInput = clips.size();
        boolean[] hasAudio = new boolean[clips.size()];
        for (int i = 0; i < clips.size(); i++) {
            VideoItem clip = (VideoItem) clips.get(i);
            // The merge screen read each clip's has-sound flag (MediaFileHelper.hasVideo).
            hasAudio[i] = clip.convertible;
            inputs.append(" -i \"").append(clip.path).append('"');
            filters.append("[").append(i).append(":v]");
            if (width > 0 && height > 0) {
                filters.append("scale=").append(width).append(':').append(height)
                        .append(":force_original_aspect_ratio=decrease,pad=").append(width).append(':').append(height)
                        .append(":(ow-iw)/2:(oh-ih)/2,");
            }
            filters.append("setsar=1,fps=").append(frame[2]).append("[v").append(i).append("];");
            parts.append("[v").append(i).append(']');
            if (hasAudio[i]) {
                parts.append('[').append(i).append(":a]");
            } else {
                parts.append('[').append(silentInput++).append(":a]");
            }
        }
        // The silent sources come after the clips, in the order of the clips that need them.
        for (int i = 0; i < clips.size(); i++) {
            if (!hasAudio[i]) {
                long durationMs = ((VideoItem) clips.get(i)).duration;
                inputs.append(" -f lavfi -t ").append(String.format(Locale.US, "%.3f", durationMs / 1000.0))
                        .append(" -i anullsrc=channel_layout=stereo:sample_rate=44100");
            }
        }
        String command = inputs + " -filter_complex \"" + filters + parts + "concat=n=" + clips.size()
                + ":v=1:a=1[v][a]\" -map \"[v]\" -map \"[a]\" -c:v libx264 -preset veryfast -crf 23"
                + " -c:a aac -b:a 128k -max_muxing_queue_size 9999 \"" + outputPath + "\"";
        service.executeFFmpeg(command, outputPath);
        return Unit.INSTANCE;
    }

    /**
     * The clip's upright frame size and its frame rate (frames over duration, 30 when unknown),
     * read from the file; the size falls back to the picker's width and height.
     */
    static int[] frameOf(VideoItem clip) {
        int[] frame = {clip.width, clip.height, 30};
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(clip.path);
            int width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            if (width > 0 && height > 0) {
                // ffmpeg turns rotated videos upright, so a quarter turn swaps the sides.
                boolean quarterTurn = rotation == 90 || rotation == 270;
                frame[0] = quarterTurn ? height : width;
                frame[1] = quarterTurn ? width : height;
            }
            int frames = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));
            int durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if (frames > 0 && durationMs > 0) {
                frame[2] = Math.max(1, Math.round(frames * 1000f / durationMs));
            }
        } catch (RuntimeException e) {
            // Unreadable here: the picker's size and 30 fps are used.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return frame;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
