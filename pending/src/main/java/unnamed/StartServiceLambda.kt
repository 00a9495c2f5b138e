/*
 * Runs one of several service actions chosen by mode. The secondary constructor always selects
 * mode 3, which runs ServiceScopeLambda through ScopeOps.runScoped. Any mode outside 0 to 3
 * behaves like mode 0 and starts the blinker.
 */
package unnamed

class StartServiceLambda(
    private val mode: Int,
    private val service: ScopeAction
) : suspend (Any?) -> Any? {

    constructor(service: ScopeAction, options: StartOptions?) : this(3, service)

    private suspend fun startCursorBlink(): Any? {
        return service.blinker().start()
    }

    override suspend operator fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> startCursorBlink()
            1 -> {
                // Unit is returned explicitly so that each branch yields a value for the Any?
                // result.
                service.runSession()
                Unit
            }
            2 -> {
                // Wait for startup before following the blinker's updates
                (service.startup.job as Awaitable).await()
                FlowOps.buffered(service.blinker().ticks, -1).collect(CollectorLambda(7, service))
                Unit
            }
            3 -> ScopeOps.runScoped(ServiceScopeLambda(0, null, service))
            else -> startCursorBlink()
        }
    }
}
