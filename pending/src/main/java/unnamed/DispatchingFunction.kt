/*
 * Routes the three-argument call e to one of twelve branches, chosen by kind, which is fixed at
 * construction, and each branch calls a method on the object held in d. Each branch casts p1, p2
 * and p3 to the types its target expects. For suspending targets, p3 goes through
 * CompletionBridge.of to become the nl1 continuation. Kind 9 runs readBytes, a step-by-step state
 * machine that calls ByteSource.read and keeps its progress in a ByteCounterState between
 * suspension and resumption.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DispatchingFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String,
                          signature: String, flags: Int, val kind: Int) :
        f75(arity, flags, owner, receiver, name, signature), v65 {
    override fun e(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rc = d
        // A cast that does not fit its value throws ClassCastException. Kinds 3 and 10 make the
        // same call, as do kinds 4 and 6.
        return when (kind) {
            0 -> {
                val context = p3 as sp1
                ql6.e((rc as jm0).d!!, p2, context)
                Unit
            }
            1 -> {
                // Kind 1 unwraps p2 through qz0.b, and the !! operator rejects a null result
                // before the handler call.
                val holder = (p2 as qz0).a
                val context = p3 as sp1
                val handler = (rc as jm0).d!!
                ql6.e(handler, qz0.b(holder)!!, context)
                Unit
            }
            2 -> (rc as ChannelByteReader).readChunk((p2 as Number).toInt(), CompletionBridge.of(p3) as nl1, p1 as ByteArray)
            3 -> (rc as DeviceSession).sendMessage(p1 as String, p2 as ByteArray, CompletionBridge.of(p3) as nl1)
            4 -> (rc as SessionClient).sendMessage(p1 as String, p2 as ByteArray, CompletionBridge.of(p3) as nl1)
            5 -> {
                val result = (rc as SessionRpcHandler).handle(p1 as String, p2 as ReadContext, CompletionBridge.of(p3) as nl1)
                // Only the suspension marker passes through; any other result is replaced by Unit,
                // the same as in kind 7 and the final branch.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            6 -> (rc as SessionClient).sendMessage(p1 as String, p2 as ByteArray, CompletionBridge.of(p3) as nl1)
            7 -> {
                val result = (rc as ClockProvider).update(p1 as String, p2 as ByteArray, CompletionBridge.of(p3) as nl1)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            8 -> (rc as CopySession).copyItems(p1 as SelectionState, p2 as List<*>, CompletionBridge.of(p3) as nl1)
            9 -> readBytes((p1 as Number).toLong(), (p2 as Number).toLong(), CompletionBridge.of(p3) as nl1)
            10 -> (rc as DeviceSession).sendMessage(p1 as String, p2 as ByteArray, CompletionBridge.of(p3) as nl1)
            else -> {
                // Every kind outside 0 to 10, negative values included, lands here.
                val result = (rc as DeviceSession).request(p1 as String, p2 as ReadContext, CompletionBridge.of(p3) as nl1)
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
        }
    }

    fun readBytes(start: Long, end: Long, completion: nl1): Serializable? {
        // Reuse the caller's continuation when it is being resumed
        var resumed: ByteCounterState? = null
        if (completion is ByteCounterState) {
            val label = completion.label
            // A set sign bit marks a continuation being resumed, so the bit is cleared and the
            // object reused; otherwise a fresh ByteCounterState wraps completion.
            if ((label and Int.MIN_VALUE) != 0) {
                completion.label = label - Int.MIN_VALUE
                resumed = completion
            }
        }
        val state = resumed ?: ByteCounterState(this, completion)
        val result = state.result
        val value: Any?
        if (state.label != 0) {
            // Label 1 means read suspended earlier and the input now carries its outcome in c; any
            // other nonzero label is rejected.
            if (state.label != 1) {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            rk6.J(result)
            value = (result as jk9).c
        } else {
            rk6.J(result)
            val source = d as ByteSource
            // The label is set before read so that resuming state re-enters the label 1 branch.
            state.label = 1
            value = source.read(start, end, state)
            if (value === COROUTINE_SUSPENDED) {
                return value as Serializable
            }
        }
        return jk9(value)
    }
}
