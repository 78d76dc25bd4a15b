/*
 * Launches a coroutine: scope, context, block and mask go unchanged to CoroutineLauncher, whose
 * Job is returned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Renamed kotlinx.coroutines.BuildersKt: launch$default. */
public final class BuildersKt {
    /**
     * A private constructor keeps the class from being instantiated.
     */
    private BuildersKt() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }
}
