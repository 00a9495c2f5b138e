/*
 * Collects flow values until the action accepts one, stores that value in the holder, then throws
 * a signal carrying this collector so the caller can end collection early.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ActionFlowCollector(
    private val action: suspend (Any?) -> Boolean,
    private val resultHolder: Holder,
    private val variant: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (variant == 0) {
            val ok = action(value)
            if (ok) {
                resultHolder.value = value
                throw ActionCallbackSignal(this)
            }
        } else {
            val ok = action(value)
            if (ok) {
                resultHolder.value = value
                throw ActionCallbackSignal(this)
            }
        }
    }
}
