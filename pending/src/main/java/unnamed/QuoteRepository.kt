/*
 * Turns the primary request in state into a quote: getQuote returns state.primary unchanged when
 * no size is specified, none arrives within 200 ms, or the packed value marks it absent, and
 * otherwise returns a copy of primary with the resolved size. observe runs getQuote in a flow,
 * retried while the attempt index is below 3.
 */
package unnamed

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withTimeoutOrNull

class QuoteRepository(
    val scope: Flow2,
    val state: MultiStateHolder
) {

    fun observe(options: Options2): ReadContext<Request> {
        return flow {
            emit(getQuote(options))
        }.retryWhen { cause, attempt ->
            attempt < 3
        }.toReadContext(scope)
    }

    suspend fun getQuote(options: Options2): Request {
        if (options.sizeSpec == UNSPECIFIED_SIZE) return state.primary
        val quote = withTimeoutOrNull(200L) {
            options.awaitSize()
        } ?: return state.primary
        val packedValue = quote.packedValue
        // both packed halves are NaN: no size was given
        if (packedValue == 9205357640488583168L) return state.primary
        val primary = state.primary
        val builder = RequestBuilder()
        builder.source = primary.source
        builder.size = primary.size
        builder.likes.putAll(primary.likes)
        builder.mode = primary.mode
        builder.detailedContent { primary }
        // Set last, so the resolved size replaces the one copied from primary.
        builder.size = packedValue
        return builder.build()
    }
}
