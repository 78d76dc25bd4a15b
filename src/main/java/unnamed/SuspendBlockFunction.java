package unnamed;

import kotlin.jvm.functions.Function2;

/** Renamed kotlin.jvm.functions.Function2: the two-argument function type of suspend lambdas. */
public interface SuspendBlockFunction extends Function2<Object, Object, Object> {
}
