/*
 * Kind 0 collects through ActivityLauncher.catchImpl and passes any error it returns to the
 * Combiner in transform; any other kind needs a CatchFlow upstream and wraps transform in a
 * ForwardingCollector.
 */
package unnamed

internal class CatchFlow(
    private val upstream: Flow,
    private val transform: Any?,
    private val kind: Int
) : Flow {
    override suspend fun collect(collector: FlowCollector) {
        when (kind) {
            0 -> {
                val error = ActivityLauncher.catchImpl(upstream, collector)
                if (error != null) (transform as Combiner).invoke(collector, error as Throwable)
            }
            else -> (upstream as CatchFlow).collect(ForwardingCollector(collector, transform as CollectorAction))
        }
    }
}
