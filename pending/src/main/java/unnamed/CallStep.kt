/*
 * Wraps one call on a ServiceAdapter as a suspend function value, with branch choosing the call:
 * 0, 1 and 2 run step, 3 runs isTransferAllowed, and 4 or any other value runs verifyTransfer.
 */
package unnamed

class CallStep(
    private val owner: ServiceAdapter,
    private val entry: CacheEntry,
    private val source: DeviceInfo,
    private val target: DeviceInfo,
    private val branch: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (branch) {
            0 -> {
                owner.step(entry, source, target)
                Unit
            }
            1 -> {
                owner.step(entry, source, target)
                Unit
            }
            2 -> {
                owner.step(entry, source, target)
                Unit
            }
            // Only this branch hands back the adapter's answer; every other branch discards its
            // result and yields Unit.
            3 -> owner.isTransferAllowed(entry, source, target)
            4 -> {
                owner.verifyTransfer(entry, source, target)
                Unit
            }
            else -> {
                owner.verifyTransfer(entry, source, target)
                Unit
            }
        }
    }
}
