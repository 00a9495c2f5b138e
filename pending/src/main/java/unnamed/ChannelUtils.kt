/*
 * Holds shared dispatcher, limiter and content-function singletons, plus two helpers: one wraps
 * its arguments in a SessionModifier, and the other fetches from a PageSource under exclusive
 * access and packs what was accumulated.
 */
package unnamed

object ChannelUtils {

    val defaultDispatcher = DefaultDispatcher()
    val limiter = Limiter(1)
    val contentFunction = ContentFunction()

    fun sessionModifier(
        state: SessionState,
        config: SessionConfig,
        enabled: Boolean,
        reversed: Boolean,
        host: Host
    ): Modifier2 {
        return SessionModifier(state, config, enabled, reversed, host)
    }

    suspend fun runExclusiveBy(source: PageSource, offset: Long): PackedLongUtils {
        val accumulated = Accumulator()
        source.runExclusive(RunPriority.Default) {
            source.fetchSequence(offset, accumulated)
        }
        return PackedLongUtils(source.toPacked(accumulated.value))
    }
}
