package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * RenderService's export of a trim or MP3 render (kind 3, from launchCommand): runs the built
 * ffmpeg command into the job's output path; the session callback then checks the output.
 */
public final class ExportBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimParams params;
    public final RenderService service;
    public final String command;
    public final int kind;

    public ExportBlock(TrimParams params, RenderService service, String command, Continuation continuation, int kind) {
        super(2, continuation);
        this.params = params;
        this.service = service;
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ExportBlock(params, service, command, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExportBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        service.executeFFmpeg(command, params.outputPath);
        return Unit.INSTANCE;
    }
}
