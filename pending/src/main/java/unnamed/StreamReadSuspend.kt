/*
 * Streams an HTTP download body to a consumer in chunks, written as a resumable suspend state
 * machine. If the response status is not a success, the source is given a localized failure
 * message through reportFailure, and whatever that returns becomes the result. Otherwise a total
 * is chosen once, the body channel is opened, and a loop reads into one 64 KiB buffer, copies out
 * the bytes read and hands each chunk with the total to the consumer. Before each suspending call,
 * the channel, buffer, total and label are saved in fields, so a resume can restart the loop at
 * the right step. The loop stops on a consumer failure, which is returned, or on a closed channel
 * or empty read, which logs a completion line with the name and returns true.
 */
package unnamed

import unnamed.Continuation2 as Continuation
import io.ktor.utils.io.ByteReadChannel
import java.util.Arrays

class StreamReadSuspend(
    val source: ChunkedUploader,
    val timeoutMillis: Long,
    val consumer: ContentFunction2,
    val name: String,
    completion: Continuation
) : heb(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Saved before every suspending call so that labels 3 and 4 can restore the channel, buffer
     * and total on resume.
     */
    var stream: ByteReadChannel? = null
    var buffer: ByteArray? = null
    var offset = 0L
    /**
     * Label 0 starts the machine. Label 1 follows the failure report, 2 the body open, 3 a read
     * and 4 a consumer call; any other value fails.
     */
    var label = 0
    var response: Any? = null

    /**
     * Builds a fresh instance through u, with p1 stored as the response, then runs it from label
     * 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (u(
        p2 as Continuation,
        p1 as DownloadResponse
    ) as StreamReadSuspend).invokeSuspend(Unit)

    override fun u(completion: Continuation, value: Any?): Continuation {
        val creation = StreamReadSuspend(source, timeoutMillis, consumer, name, completion)
        creation.response = value
        return creation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineSingletons.COROUTINE_SUSPENDED
        var total: Long
        var bytes: ByteArray
        var channel: ByteReadChannel
        var pending: Any? = null
        // 0 checks the channel, 1 handles a read count, 2 handles a consumer result
        var step: Int

        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val response = this.response as DownloadResponse
                if (!HttpStatuses.isSuccess(response.status())) {
                    val strings = StringTables.BY_LOCALE[IoSupport.localeKey()] as ErrorMessages?
                    val message = strings?.errorMessage() ?: LocalizedStrings.DEFAULT_ERROR
                    this.response = null
                    label = 1
                    // The label is set to 1 first, so that if reportFailure suspends, the resume
                    // lands in branch 1, which wraps its value the same way as the direct return
                    // below.
                    val failed = source.reportFailure(message, response, this)
                    if (failed === state) return state
                    return Result(failed)
                }
                // Content length when positive, else the given fallback when not negative
                val length = ResponseHeaders.contentLength(response)
                total = 0L
                // For example, a length of 1000 gives a total of 1000. A null or zero length with
                // timeoutMillis 5000 gives 5000, and a negative timeoutMillis then leaves 0.
                if (length != null && length > 0L) {
                    total = length
                } else if (timeoutMillis >= 0L) {
                    total = timeoutMillis
                }
                this.response = null
                // Keeps the total across the body-channel suspension, since branch 2 reads it back
                // from offset.
                offset = total
                label = 2
                val opened = IoSupport.bodyChannel(response, this)
                if (opened === state) return state
                channel = opened as ByteReadChannel
                // One buffer is reused for every read, and each chunk is copied out of it.
                bytes = ByteArray(65536)
                step = 0
            }

            1 -> {
                ResultUtils.throwOnFailure(result)
                return Result((result as Result).value)
            }

            2 -> {
                total = offset
                ResultUtils.throwOnFailure(result)
                channel = result as ByteReadChannel
                bytes = ByteArray(65536)
                step = 0
            }

            3 -> {
                total = offset
                bytes = buffer!!
                channel = stream!!
                ResultUtils.throwOnFailure(result)
                pending = result
                step = 1
            }

            4 -> {
                total = offset
                bytes = buffer!!
                channel = stream!!
                ResultUtils.throwOnFailure(result)
                pending = (result as Result).value
                step = 2
            }

            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (step == 0) {
                if (channel.isClosedForRead) break
                this.response = null
                stream = channel
                buffer = bytes
                offset = total
                label = 3
                // Reads at most bytes.size bytes into the buffer. The count arrives either here
                // or, after a suspension, through branch 3.
                val read = ChannelReads.read(bytes.size, channel, this, bytes)
                if (read === state) return state
                pending = read
                step = 1
            } else if (step == 1) {
                val count = (pending as Number).toInt()
                // A zero or negative count ends the loop just as a closed channel does, and both
                // lead to the completion log.
                if (count <= 0) break
                // For example, a read of 1200 bytes yields a 1200-byte chunk. The copy means the
                // next read into the shared buffer cannot change what the consumer holds.
                val chunk = Arrays.copyOf(bytes, count)
                this.response = null
                stream = channel
                buffer = bytes
                offset = total
                label = 4
                // Every chunk is passed the same total chosen before the loop, because total is
                // never updated inside it.
                val emitted = consumer.invoke(chunk, total, this)
                if (emitted === state) return state
                pending = (emitted as Result).value
                step = 2
            } else {
                if (pending is ResultFailure) {
                    // If the failure carries no exception, a localized error message is used
                    // instead.
                    val error = Result.exceptionOrNull(pending) ?: run {
                        val strings = StringTables.BY_LOCALE[IoSupport.localeKey()] as ErrorMessages?
                        val message = strings?.errorMessage() ?: LocalizedStrings.DEFAULT_ERROR
                        Exception(message)
                    }
                    return Result(ResultFailure(error))
                }
                step = 0
            }
        }

        val strings = StringTables.BY_LOCALE[IoSupport.localeKey()] as ErrorMessages?
        val format = if (strings != null) {
            // Variant 0 uses the main completion format and any other value uses the alternate
            // one. A null entry falls back to the main format.
            when (strings.variant) {
                0 -> LocalizedStrings.COMPLETED_LOG
                else -> LocalizedStrings.COMPLETED_LOG_ALT
            } ?: LocalizedStrings.COMPLETED_LOG
        } else {
            LocalizedStrings.COMPLETED_LOG
        }
        val message = MessageFormatter.format(
            arrayOf(name),
            format.pattern
        )
        val stamp = Clock.timestamp()

        // The log prefix has the form "[process] [INFO] [stamp] ", followed by the formatted
        // message.
        LogWriter.write(
            StringBuilderUtil.concat(
                "[",
                ProcessInfo.current(),
                "] [INFO] [",
                stamp,
                "] "
            ), message, LogLevel.INFO, null
        )

        return Result(true)
    }
}
