package unnamed;

import com.obrinex.compressvideo.service.RenderService;

import kotlin.jvm.functions.Function0;

/**
 * RenderService's lazy trim-command builder (kind 29, the only one the app builds).
 */
public final class ConfigInitializer implements Function0<Object> {
    public final RenderService service;
    public final int kind;

    public ConfigInitializer(RenderService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RenderConfig();
    }
}
