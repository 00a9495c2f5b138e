/*
 * Runs a guarded operation in three steps: a timed preflight ClientStepTask, the fallback call
 * with the entry key, then a timed main ClientStepTask. Each failure is mapped into an
 * OperationFailure instead of thrown.
 */
package unnamed

class RetryingClient(
  val api: RemoteSession,
  val primary: suspend (String, ByteArray) -> DeviceSessionControlResponse,
  val fallback: suspend (String, EntryPayload) -> Unit,
) {
    val maxBytes: Int = minOf(65536, 65536)

    suspend fun execute(entry: StoreEntry, request: EntryPayload): Any? {
        // Preflight step; a non-null early result is returned as is
        val check = try {
            CoroutineTimeouts.withTimeout(30000L, ClientStepTask(this, entry, null, 1)) as PreflightResult
        } catch (e: Throwable) {
            return OperationFailure(ErrorMapper2.map(e, false))
        }
        val early = check.earlyResult
        if (early != null) {
            return early
        }
        // A preflight that returns no early result and did not pass becomes a duplicate-conflict
        // failure.
        if (!check.passed) {
            return OperationFailure(OperationError(OperationErrorType.DuplicateConflict, 6))
        }
        try {
            fallback(entry.key, request)
        } catch (e: Throwable) {
            return OperationFailure(ErrorMapper2.map(e, false))
        }
        return try {
            CoroutineTimeouts.withTimeout(30000L, ClientStepTask(this, entry, null, 0))
        } catch (e: Throwable) {
            // Only the final step maps errors with the flag set to true.
            OperationFailure(ErrorMapper2.map(e, true))
        }
    }
}
