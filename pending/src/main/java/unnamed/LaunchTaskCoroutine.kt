/*
 * For variant 0, awaits host.source via SharedUtils2.awaitFlowValue and returns Unit; any other
 * variant returns host.refresh()'s result.
 */
package unnamed

import kotlin.Unit

class LaunchTaskCoroutine(private val variant: Int, private val host: PagingCoordinator) {
    suspend operator fun invoke(): Any? = when {
        this.variant == 0 -> {
            SharedUtils2.awaitFlowValue(host.source, ResumableLambda(host, null, 8))
            Unit
        }
        else -> host.refresh()
    }
}
