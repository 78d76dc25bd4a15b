package unnamed

internal class ConditionalCollector(
    val config: EmitConfig,
    val next: FlowCollector2,
    val check: suspend (Any?) -> Boolean
) : FlowCollector2 {
    /**
     * Values passing the check are dropped until one fails; that value and all later ones are
     * forwarded.
     */
    override suspend fun emit(value: Any?) {
        if (config.bypass) { // already switched
            next.emit(value)
            return
        }

        val h = check(value)
        if (!h) { // the first value failing the check switches to pass-through
            config.bypass = true
            next.emit(value)
        }
    }
}
