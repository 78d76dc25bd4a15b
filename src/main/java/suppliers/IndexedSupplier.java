package suppliers;

import android.graphics.Path;

import kotlin.jvm.functions.Function0;

/** A lazy value with no input, chosen by kind: 1 a new empty {@link Path} (a view's clip path). */
public final class IndexedSupplier implements Function0<Path> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Path invoke() {
        return new Path();
    }
}
