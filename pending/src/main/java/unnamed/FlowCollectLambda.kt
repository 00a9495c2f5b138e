/*
 * Collects a flow in one of two ways chosen by mode. Mode 0 forwards values to a downstream
 * collector passed as the argument and tracks the last value. Any other mode takes the argument as
 * AccountInfo and collects the latest values through a transform.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    private val flow: Flow<Any?>,
    private val collector: ChunkWriter2,
    private val mode: Int
) : suspend (Any?) -> Unit {

    private suspend fun collect(p1: Any?) {
        when (mode) {
            0 -> {
                // The argument's expected type depends on mode, so an argument of the wrong type
                // throws ClassCastException here.
                val downstream = p1 as FlowCollector<Any?>
                // Last seen value, starting from the "no value yet" marker
                val previous = ValueHolder()
                previous.value = FlowSentinels.NO_VALUE
                flow.collect(ForwardingCollector(previous, collector, downstream, 6))
            }
            else -> {
                val account = p1 as AccountInfo
                FlowHelpers.collectLatest(
                    flow,
                    TransformLambda(collector, CollectorLambda(account), null, 29),
                )
            }
        }
    }

    override suspend fun invoke(p1: Any?) = collect(p1)

}
