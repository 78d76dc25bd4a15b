package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Renamed Kotlin function type of the app's no-argument lambdas (ResultSupplier): a
 * kotlin.jvm.functions.Function0, so they can be handed to Kotlin's lazy and friends directly.
 */
public interface BaseFunction extends Function0<Object> {
}
