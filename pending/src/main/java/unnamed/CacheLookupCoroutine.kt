/*
 * Runs one ranged read of a file entry's path as a resumable step, and picks the reader by kind:
 * kind 0 calls fetchRange on a Share, and any other kind calls readRange on the device's file
 * client. call builds a fresh instance for each invocation, gives it the start and end offsets,
 * and runs invokeSuspend once. If the reader suspends, that instance is later resumed through
 * invokeSuspend with label 1 and unwraps the delivered value. Both paths hand back the read value
 * wrapped in a ResultBox.
 */
package unnamed

import unnamed.Continuation2 as Completion

// Kind 0 reads through a Share, kind 1 through the device's file client.
class CacheLookupCoroutine(
    val source: FileSource,
    val entry: FileEntry3,
    completion: Completion?,
    val kind: Int
) : SuspendingBlock(3, completion), TriCall {
    /**
     * Resume point: 0 before the read is issued and 1 after it. invokeSuspend rejects any other
     * value with illegalState and returns null.
     */
    var label: Int = 0
    /**
     * These offsets are passed unchanged to the reader; call fills them from its first two
     * arguments before running the step.
     */
    var start: Long = 0L
    var end: Long = 0L

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val unit = NoValue.INSTANCE
        val entry = this.entry
        val source = this.source
        // The offsets arrive untyped, so any Number is accepted and narrowed to Long; for example,
        // an Int 4096 becomes 4096L.
        val longValue = (p1 as Number).toLong()
        val longValue2 = (p2 as Number).toLong()
        val completion = p3 as Completion?
        when (kind) {
            0 -> {
                // A new instance per call keeps each read's label and offsets apart. The source is
                // cast to the type this kind needs, so a source of the other type throws a
                // ClassCastException here.
                val cacheLookupCoroutine = CacheLookupCoroutine(source as Share, entry, completion, 0)
                cacheLookupCoroutine.start = longValue
                cacheLookupCoroutine.end = longValue2
                return cacheLookupCoroutine.invokeSuspend(unit)
            }
            else -> {
                val cacheLookupCoroutine2 = CacheLookupCoroutine(source as DeviceInfo, entry, completion, 1)
                cacheLookupCoroutine2.start = longValue
                cacheLookupCoroutine2.end = longValue2
                return cacheLookupCoroutine2.invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val entry = this.entry
        val source = this.source
        var outcome: Any? = null
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val start = this.start
                val end = this.end
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume the delivered result is expected to be a ResultBox; its inner
                    // value is unwrapped here and wrapped again below.
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val share = source as Share
                    val path = entry.path
                    this.start = start
                    this.end = end
                    // label is set before the read is issued, so a resume after suspension takes
                    // the state 1 branch and does not start the read a second time.
                    label = 1
                    value = share.fetchRange(path, start, end, this)
                    // When the reader suspends, the marker is returned as is, and no ResultBox is
                    // built until the resume delivers the value.
                    if (value === suspended) {
                        return suspended
                    }
                }
                outcome = ResultBox(value)
                return outcome
            }
            else -> {
                val start = this.start
                val end = this.end
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    value = (result as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(result)
                    val fileClient = (source as DeviceInfo).fileClient
                    val path = entry.path
                    this.start = start
                    this.end = end
                    label = 1
                    value = fileClient.readRange(path, start, end, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                outcome = ResultBox(value)
                return outcome
            }
        }
    }
}
