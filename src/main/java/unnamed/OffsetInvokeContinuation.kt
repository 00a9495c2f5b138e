/*
 * Calls the action with the accumulator plus step as the offset, for example 40 and 10 give 50.
 */
package unnamed

internal suspend fun offsetInvokeContinuation(
    action: suspend (Long, Long) -> Unit,
    limit: Long,
    accumulator: Long,
    step: Int,
) {
    val offset = accumulator + step
    action(offset, limit)
}
