package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * RenderService's speed change (edit 4): plays the input back at the speed the screen chose
 * (service.fastType, e.g. 1.5) into outputPath. A video is re-timed (setpts) and its sound sped up
 * without a pitch change (atempo); an .mp3 only gets the atempo and stays MP3.
 */
public final class SpeedChangeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderService service;
    public final boolean isMp3;
    public final String outputPath;

    public SpeedChangeBlock(RenderService service, boolean isMp3, String outputPath, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.isMp3 = isMp3;
        this.outputPath = outputPath;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SpeedChangeBlock(service, isMp3, outputPath, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SpeedChangeBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        float speed = service.fastType > 0f ? service.fastType : 1.0f;
        // The progress bar compares ffmpeg's output time with durationMs, so it is the output's
        // length: the source's divided by the speed.
        service.durationMs = (long) (service.durationMs / speed);
        String rate = String.format(Locale.US, "%.2f", speed);
        String command;
        if (isMp3) {
            command = "-y -i \"" + service.videoPath + "\" -af atempo=" + rate
                    + " -vn -acodec libmp3lame -b:a 320k \"" + outputPath + "\"";
        } else {
            command = "-y -i \"" + service.videoPath + "\" -vf setpts=PTS/" + rate + " -af atempo=" + rate
                    + " -c:v libx264 -preset veryfast -crf 23 -c:a aac -max_muxing_queue_size 9999 \""
                    + outputPath + "\"";
        }
        service.executeFFmpeg(command, outputPath);
        return Unit.INSTANCE;
    }
}
