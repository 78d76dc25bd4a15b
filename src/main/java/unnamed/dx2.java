package unnamed;

import kotlin.Unit;

/** Renamed kotlin.Unit as the decompiled lambdas name it: {@code a} is the real Unit.INSTANCE. */
public final class dx2 {
    public static final Unit a = Unit.INSTANCE;

    private dx2() {
    }
}
