/*
 * Downloads url into target and continues from an existing byte count. It first obtains that count
 * through executeOnDispatcher. If the count already covers the expected size, it logs a message
 * and skips the transfer; otherwise it starts transferDispatch with a Range header beginning at
 * that count. state records which of the two suspending calls is pending, and offset keeps the
 * expected size across the first one.
 */
package unnamed

import unnamed.BaseSuspendLambda as SuspendTask
import java.util.Collections

class RangedDownload(
    val start: Long,
    val source: ChunkedUploader,
    val url: String,
    val callback: SuspendBiFunction,
    val target: String,
    completion: ContinuationCallback?,
) : SuspendTask(1, completion), Transformer {

    /**
     * Expected size kept across the first suspension; a negative start is stored as 0.
     */
    var offset = 0L
    /**
     * 0 before start, 1 while the count request is pending, 2 while the transfer is pending.
     */
    var state = 0

    override fun transform(value: Any?): Any? =
        (create(CompletionBridge.of(value) as ContinuationCallback) as RangedDownload).invokeSuspend(ParcelUtil.unit)

    override fun create(continuation: ContinuationCallback): ContinuationCallback =
        RangedDownload(start, source, url, callback, target, continuation)

    override fun invokeSuspend(outcome: Any?): Any? {
        val current = state
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val existing: Any?
        val expectedSize: Long
        if (current != 0) {
            if (current != 1) {
                if (current == 2) {
                    throwOnFailure(outcome)
                    return Ranged((outcome as Ranged).value)
                }
                decodeAndValidate("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            expectedSize = offset
            throwOnFailure(outcome)
            existing = outcome
        } else {
            throwOnFailure(outcome)
            // A negative start is clamped; for example, start -1 gives an expected size of 0,
            // which disables the skip check below.
            var size = start
            if (size < 0L) {
                size = 0L
            }
            expectedSize = size
            offset = size
            state = 1
            existing = ChunkedUploader.executeOnDispatcher(Clientrequest(3, null, url), this)
            if (existing === suspended) {
                return suspended
            }
        }
        val available = (existing as Number).toLong()
        // Everything expected is already there: report it and skip the transfer.
        if (available > 0L && expectedSize > 0L && available >= expectedSize) {
            StreamWriter.update(expectedSize, callback, expectedSize)
            // The message comes from the current language's table; a missing table or missing
            // entry falls back to primaryMessage, and target is the only format argument.
            val table = Translations.byLanguage[currentLanguage()] as StringTable?
            var resource: StringResource?
            if (table != null) {
                resource = when (table.variant) {
                    0 -> StringTable.primaryMessage
                    else -> StringTable.secondaryMessage
                }
                if (resource == null) {
                    resource = StringTable.primaryMessage
                }
            } else {
                resource = StringTable.primaryMessage
            }
            val text = formatMessage(arrayOf(target), resource!!.format)
            val tag = currentTag()
            writeLog(concat("[", timestamp(), "] [INFO] [", tag, "] "), text, LogLevel.INFO, null)
            return Ranged(true)
        }

        // With available 1000 the header is Range: bytes=1000-, requesting everything from that
        // byte on; with 0 or less, EmptyHeaders.value is used instead.
        val headers = if (available > 0L) {
            Collections.singletonMap("Range", "bytes=$available-")
        } else {
            EmptyHeaders.value
        }

        val task = RangeDownloadCoroutine(available, source, callback, target, expectedSize, url, null)
        offset = expectedSize
        state = 2
        val response = ChunkedUploader.transferDispatch(
            source,
            ApiClientSpec.INSTANCE,
            target,
            headers,
            task,
            this,
            116,
        )
        if (response === suspended) {
            return suspended
        }
        // A direct result is wrapped in Ranged; on resume, label 2 re-wraps the outcome's value
        // the same way.
        return Ranged(response)
    }
}
