/*
 * Calls the gateway's status callback with the source and two param sets; variant 0 puts the
 * stored params before the invoked value, and other variants put them after it.
 */
package unnamed

class ServiceCallCoroutine(
    private val variant: Int,
    private val gateway: NfsClientSession,
    private val source: CallSource,
    private val params: CallParams,
) {
    suspend operator fun invoke(value: CallParams): Result<List<Result<Unit>>> {
        val owner = gateway.statusCallback
        val result =
            if (variant == 0) {
                owner.call(source, params, value)
            } else {
                owner.call(source, value, params)
            }
        return result
    }
}
