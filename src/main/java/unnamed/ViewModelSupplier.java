package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier of a screen's helpers that need the screen as their context: kind 0 gives the
 * permission and network checker, kind 1 the media file helper.
 */
public final class ViewModelSupplier implements Function0<Object> {
    public final Context activity;
    public final int kind;

    public ViewModelSupplier(Context activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new PermissionChecker(activity);
        }
        return new MediaFileHelper(activity);
    }
}
