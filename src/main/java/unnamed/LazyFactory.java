package unnamed;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

/**
 * Renamed kotlin LazyKt.lazy (create) together with a decompiled value lambda of MyVideosAdapter:
 * kind 18 supplies the current calendar year, used to shorten this year's date headers.
 */
public final class LazyFactory implements Function0<Object> {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    public static LazyHolder create(Function0<?> supplier) {
        return new LazyHolder(supplier);
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            return Calendar.getInstance().get(Calendar.YEAR);
        }
        throw new IllegalStateException("no value for kind " + kind);
    }
}
