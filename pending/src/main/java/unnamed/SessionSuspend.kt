/*
 * The ChunkedByteWriter needs the CoroutineScope receiver, which only becomes known when q is
 * called. q therefore goes through u, which stores the receiver in value on a fresh copy, and w
 * reads it back at label 0. The Ref.LongRef boxes are the same objects held by this instance and
 * passed to the writer, so a change made through one is visible through the others. After
 * scope.execute is called, label 1 handles a resume by taking the value out of the jk9 result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

import java.util.ArrayList

/**
 * Builds a ChunkedByteWriter from the captured fields plus the CoroutineScope receiver, runs scope.execute
 * with it, and returns the result wrapped in jk9.
 */
class SessionSuspend(
    val scope: CoroutineScope0,
    val repository: CacheEntry,
    val config: FileEntry3,
    val sender: q65,
    val animation: Ref.LongRef,
    val timeoutMs: TransferOptions,
    val retryPolicy: FolderCopier,
    val cache: ie9,
    val parser: ByteArray,
    val payload: DeviceInfo,
    val codec: Ref.LongRef,
    val startTime: Ref.LongRef,
    val endTime: ProgressTracker,
    val items: ArrayList<*>,
    val headers: ContextHolder2,
    val target: FileEntry3,
    val listener: FileUploadApi,
    val clock: Ref.LongRef,
    val limit: Ref.LongRef,
    val extra: ThroughputEstimator,
    completion: nl1?
) :
    heb(2, completion), u65 {
    var label = 0

    /**
     * Holds the receiver set by u; it is read only at label 0 and cleared once the writer has been
     * built.
     */
    var value: Any? = null

    override fun q(p1: Any?, p2: Any?): Any? {
        val receiver = p1 as CoroutineScope
        return (u(CompletionBridge.of(p2) as nl1?, receiver) as SessionSuspend).w(pnc.a)
    }

    override fun w(result: Any?): Any? {
        // At label 1 value has already been cleared, so receiver is null there, but that branch
        // never uses it.
        val receiver = value as CoroutineScope?
        val obj: Any?
        when (label) {
            0 -> {
                rk6.J(result)
                val writer = ChunkedByteWriter(
                    sender, animation, timeoutMs, repository, retryPolicy, cache, parser, receiver,
                    payload, codec, startTime, endTime, items, headers, target, listener, clock,
                    limit, extra, null
                )
                // Clearing value before the call means the instance no longer references the
                // receiver while suspended; the writer was given its own reference.
                this.value = null
                // label is set before execute, so a resume after suspension unwraps the result and
                // does not build a second writer or call execute again.
                this.label = 1
                obj = scope.execute(
                    repository, config, writer, this
                )
                val coroutineSuspended = cq1.COROUTINE_SUSPENDED
                if (obj === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                rk6.J(result)
                // The resumed result is cast to jk9, and its c field is what execute produced.
                obj = (result as jk9).c
            }

            else -> {
                VariantWarnings.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return jk9(obj)
    }


    /**
     * Every captured field is copied into a new instance bound to completion, so each q call runs
     * its own state machine with its own label.
     */
    override fun u(completion: nl1?, value: Any?): nl1 {
        val copy = SessionSuspend(
            scope, repository, config, sender, animation, timeoutMs, retryPolicy, cache, parser,
            payload, codec, startTime, endTime, items, headers, target, listener, clock, limit,
            extra, completion
        )
        copy.value = value
        return copy
    }
}
