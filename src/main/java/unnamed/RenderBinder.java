package unnamed;

import android.os.Binder;

import com.obrinex.compressvideo.service.RenderService;

/**
 * RenderService's local binder: hands the running service to the render screen that binds it.
 */
public final class RenderBinder extends Binder {
    public final RenderService service;

    public RenderBinder(RenderService service) {
        this.service = service;
    }
}
