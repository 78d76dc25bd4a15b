package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import java.io.File;

/**
 * RenderService's image compress step (edit mode 7): scales the image to the computed size, drops
 * its metadata and encodes it to WebP at the given quality, into a new file of the app's image
 * folder. The session's result comes back through RenderService.executeFFmpeg's callback.
 */
public final class ResizeBlock extends SuspendLambda2 implements SuspendBlockFunction {
    public final RenderService service;
    public final String inputPath;
    public final IntHolder width;
    public final IntHolder height;
    public final int quality;

    public ResizeBlock(RenderService service, String inputPath, IntHolder width, IntHolder height, int quality, Continuation2 continuation) {
        super(2, continuation);
        this.service = service;
        this.inputPath = inputPath;
        this.width = width;
        this.height = height;
        this.quality = quality;
    }

    @Override
    public final Continuation2 create(Continuation2 completion, Object value) {
        return new ResizeBlock(service, inputPath, width, height, quality, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResizeBlock block = (ResizeBlock) create((Continuation2) continuation, scope);
        block.invokeSuspend(UnitResult.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        String outPath = service.getMediaHelper().createImageOutputPath();
        File outFile = new File(outPath);
        if (outFile.exists()) {
            outFile.delete();
        }
        String command = "-i \"" + inputPath + "\" -vf scale=" + width.value + ":" + height.value
                + " -map_metadata -1 -c:v libwebp -quality " + quality + " \"" + outPath + "\"";
        service.executeFFmpeg(command, outPath);
        return UnitResult.INSTANCE;
    }
}
