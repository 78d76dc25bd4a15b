package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Lazy supplier of a screen's plain helpers: kind 0 gives the time formatter, kind 1 the
 * secondary model bound to the screen given as owner.
 */
public final class ViewModelDefault implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ViewModelDefault(int kind) {
        this(null, kind);
    }

    public ViewModelDefault(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new TimeFormatUtil();
        }
        return new SecondaryViewModel((Context) owner);
    }
}
