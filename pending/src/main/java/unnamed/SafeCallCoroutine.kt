package unnamed

class SafeCallCoroutine(
    private val handler: Function<*>,
    private val caseIndex: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Any? = when (caseIndex) {
        // The cast happens inside runCatching, so a mismatch becomes a failure.
        0 -> runCatching { (handler as suspend () -> Any?)() as Boolean }
        else -> {
            runCatching { SyncService.fetch() as SyncResult }
            (handler as (Any?) -> Unit)(initialState())
            Unit
        }
    }
}
