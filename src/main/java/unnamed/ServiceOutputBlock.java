package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Takes one finished output of a batch render (video or image compress) on the IO dispatcher:
 * like RenderService.checkOutput, an output over 1 KB is kept (its input's size in KB saved under
 * its path, from which My Videos shows the saving; media-scanned unless locked) and anything smaller is deleted and reported; then, as in
 * RenderService's failure reports, the next item is rendered, and after the last one the render
 * is reported done.
 */
public final class ServiceOutputBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderService service;
    public final String outputPath;

    public ServiceOutputBlock(Continuation continuation, RenderService service, String outputPath) {
        super(2, continuation);
        this.service = service;
        this.outputPath = outputPath;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ServiceOutputBlock(completion, service, outputPath);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ServiceOutputBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        File file = new File(outputPath);
        if (!file.exists() || file.length() <= 1024L) {
            MediaFileHelper.deleteFile(outputPath);
            service.handleFailure("too_small_" + file.length());
            return Unit.INSTANCE;
        }
        boolean images = service.editType == 7;
        List items = images ? service.imageList : service.videoList;
        Object item = items.get(service.currentIndex);
        String input = images ? ((ImageItem) item).path : ((VideoItem) item).path;
        service.saveCompressSize((int) (new File(input).length() / 1024L), outputPath);
        if (!AppHelper.isLockedVideo(service, outputPath)) {
            service.getMediaHelper().scanMediaFile(outputPath);
        }
        if (service.currentIndex < items.size() - 1) {
            service.currentIndex++;
            if (images) {
                service.processImage();
            } else {
                service.processVideo();
            }
        } else {
            service.notifySuccess(outputPath);
        }
        return Unit.INSTANCE;
    }
}
