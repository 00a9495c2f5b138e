/*
 * Validates an HTTP response to a byte-range request and then streams its content into a sink,
 * written as a resumable suspend state machine. e builds a fresh handler holding the response and
 * Content-Range string and runs w from state 0. w checks status, headers and range, then asks
 * k77.g for a source, moving to state 1 if that suspends. It then passes offset, range, sink and
 * source to w28.w with a 65536 argument, in state 2. The saved fields carry values across a
 * suspension.
 */
package unnamed

class RangeResponseHandler(
    @JvmField val currentRange: g81,
    @JvmField val range: e27,
    @JvmField val length: Long,
    @JvmField val sink: bs6,
    continuation: nl1?,
) : heb(3, continuation), v65 {
    @JvmField
    var savedRange: e27? = null

    @JvmField
    var savedSink: bs6? = null

    /**
     * Set to length for a 206 response and to 0 for a 200, and read back when resuming in state 1.
     */
    @JvmField
    var savedOffset: Long = 0

    @JvmField
    var state: Int = 0

    @JvmField
    var response: y12? = null

    @JvmField
    var contentRange: String? = null

    /**
     * Each call builds a new handler from the same constructor values, so the state, response and
     * contentRange it uses belong to that call alone.
     */
    override fun e(response: Any?, contentRange: Any?, continuation: Any?): Any? {
        val typedResponse = response as y12?
        val typedContentRange = contentRange as String?
        val handler = RangeResponseHandler(currentRange, range, length, sink, CompletionBridge.of(continuation) as nl1?)
        handler.response = typedResponse
        handler.contentRange = typedContentRange
        return handler.w(Unit)
    }

    override fun w(result: Any?): Any? {
        val response = this.response
        val contentRange = this.contentRange
        val body: Any?
        val offset: Long
        val sinkValue: bs6?
        val rangeValue: e27?
        when (state) {
            0 -> {
                rk6.J(result)
                val status = response!!.d().c
                val responseHeaders =
                    response.a().a().associate { it.key to it.value.joinToString(separator = ", ") }
                val rangeHeader = response.a().f("Content-Range")
                val expectedIdentity = currentRange.b
                val validation = w61.a(status, contentRange, responseHeaders)
                // Ordinal 0 means the checks passed; 2 and 5 both give HttpFailure, and any
                // ordinal above 6 calls e38.a and returns null.
                val failure = when (validation.a.ordinal) {
                    0 -> null
                    1 -> s61.RedirectRejected
                    2, 5 -> s61.HttpFailure
                    3 -> s61.AuthenticationRequired
                    4 -> s61.HtmlContent
                    6 -> s61.MissingFileIdentity
                    else -> {
                        e38.a()
                        return null
                    }
                }
                if (failure != null) {
                    throw x71(failure)
                }
                // A 206 needs a Content-Range that w61.d can parse, with fields equal to range.c,
                // range.d and currentRange.b, else RangeRejected or ResponseChanged. A 200 only
                // needs validation.c to equal that identity. Any other status fails even when
                // validation passed.
                val isMatchingResponse =
                    when (status) {
                        206 -> w61.d(rangeHeader)
                            ?.let { it.a == range.c && it.b == range.d && it.c == expectedIdentity }
                            ?: throw x71(s61.RangeRejected)
                        200 -> validation.c == expectedIdentity
                        else -> throw x71(s61.HttpFailure)
                    }
                if (!isMatchingResponse) {
                    throw x71(s61.ResponseChanged)
                }
                // Writing resumes at length for a 206 and restarts at zero for a 200, e.g. length
                // 4096 with a 206 gives offset 4096.
                offset = if (response.d().c == 206) length else 0L
                this.response = null
                this.contentRange = null
                rangeValue = range
                savedRange = rangeValue
                sinkValue = sink
                savedSink = sinkValue
                savedOffset = offset
                // State is set before the call so that a resumption after a suspension enters
                // branch 1 with the source as its result.
                state = 1
                body = k77.g(response, this)
                if (body == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            }
            // Locals are rebuilt from the saved fields because the stack frame was unwound while
            // suspended.
            1 -> {
                offset = savedOffset
                sinkValue = savedSink
                rangeValue = savedRange
                rk6.J(result)
                body = result
            }
            2 -> {
                rk6.J(result)
                return Unit
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val src = body as as0
        this.response = null
        this.contentRange = null
        savedRange = null
        savedSink = null
        // Saved fields are cleared and state is set to 2, so resuming after w28.w suspends only
        // returns Unit.
        state = 2
        if (w28.w(offset, rangeValue, sinkValue, src, 65536, this) == cq1.COROUTINE_SUSPENDED) {
            return cq1.COROUTINE_SUSPENDED
        }
        return Unit
    }
}
