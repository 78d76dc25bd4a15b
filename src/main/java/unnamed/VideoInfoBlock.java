/*
 * A coroutine block that reads a video's stream info and returns a Triple of bit rate (Float),
 * frame rate (Float) and rotation (Integer). MediaMetadataRetriever supplies the bit rate and
 * rotation. MediaExtractor then supplies the frame rate of the first video track that declares
 * one. Each reader is released in a finally block. create copies the service and path into a fresh
 * block, and invoke runs that copy straight through.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.obrinex.compressvideo.service.RenderService;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads a video's bit rate (bits per second), frame rate and rotation for the render service's
 * encoding settings; values that can't be read are 0.
 */
public final class VideoInfoBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderService service;
    public final String path;

    public VideoInfoBlock(Continuation continuation, RenderService service, String path) {
        // Arity 2 matches Function2's scope-plus-continuation call.
        super(2, continuation);
        this.service = service;
        this.path = path;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new VideoInfoBlock(completion, service, path);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so this returns the Triple directly.
        return ((VideoInfoBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure handed in as the resumed result is rethrown before any reading starts.
        kotlin.ResultKt.throwOnFailure(result);
        float bitrate = 0f;
        int rotation = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            bitrate = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            // The rotation is parsed as a float and truncated, e.g. "90" gives 90.
            rotation = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        } catch (RuntimeException ignored) {
            // An unreadable file leaves the values at 0.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to release.
            }
        }
        float frameRate = 0f;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                // Audio and other tracks are skipped; the break keeps the first matching video
                // track's rate.
                if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    // getNumber accepts a rate stored as either int or float, e.g. 30 gives 30.0f.
                    frameRate = format.getNumber(MediaFormat.KEY_FRAME_RATE).floatValue();
                    break;
                }
            }
        } catch (Exception ignored) {
            // Without a readable video track the frame rate stays 0.
        } finally {
            extractor.release();
        }
        return new Triple(bitrate, frameRate, rotation);
    }

    private static float parse(String text) {
        // Missing or non-numeric text, e.g. "abc", gives 0 rather than an exception.
        if (text == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
