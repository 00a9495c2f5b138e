/*
 * Packs ten separate suspend bodies into one class, choosing the body by caseIndex. q calls u to
 * build a fresh copy carrying the same arguments, and for cases 1 to 4 also the incoming value in
 * arg0, then starts that copy through w with Unit. w dispatches to one caseN method, and each uses
 * state as its resume label. The mutable arg0 and arg1 also hold locals, such as an iterator, pool
 * or buffer, that must survive a suspension. The bodies run an action between optional hooks,
 * launch and collect, forward requests to a client, send channel strings as text frames, borrow
 * and return pooled buffers, combine flows, and start work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.os.Build
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.ClosedChannelException
import java.util.ArrayList
import java.util.concurrent.CancellationException

// caseIndex selects which suspend body this instance runs.
class SuspendTaskLambda2 : heb, u65 {
    /**
     * Resume label. Its meaning differs per case; e.g. case0 uses 0 to 4, while most other cases
     * use only 0 and 1, or 0 to 2.
     */
    @JvmField
    var state: Int = 0

    /**
     * Any value other than 0 to 8 runs case9, and u then builds a case-9 copy.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Fixed per-case input; unlike arg0 and arg1 it is never reused for saved locals.
     */
    @JvmField
    val arg2: Any?

    @JvmField
    var arg0: Any? = null

    /**
     * Case-specific input; case7 also reuses it to hold the borrowed buffer across a suspension.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Used by cases 8 and 9, which need all three inputs up front.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, continuation: nl1?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Leaves arg0 null; for cases 1 to 4, u fills it with the value passed to q.
     */
    constructor(arg1: Any?, arg2: Any?, continuation: nl1?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Fixes caseIndex to 7 with the reader in arg2, leaving arg0 and arg1 free for case7's pool
     * and buffer.
     */
    constructor(reader: c4d?, continuation: nl1?) : super(2, continuation) {
        caseIndex = 7
        arg2 = reader
    }

    override fun q(value: Any?, continuation: Any?): Any? =
        (u(CompletionBridge.of(continuation) as nl1?, value) as SuspendTaskLambda2).w(Unit)

    /**
     * value is kept only for cases 1 to 4; every other case ignores it.
     */
    override fun u(continuation: nl1?, value: Any?): nl1 {
        return when (caseIndex) {
            0 -> SuspendTaskLambda2(arg1 as f7c?, arg2 as y6c?, continuation, 0)
            1 -> {
                val lambda = SuspendTaskLambda2(arg1 as tv8?, arg2 as iic?, continuation, 1)
                lambda.arg0 = value
                lambda
            }
            2 -> {
                val lambda = SuspendTaskLambda2(arg1 as frc?, arg2 as List<*>?, continuation, 2)
                lambda.arg0 = value
                lambda
            }
            3 -> {
                val lambda = SuspendTaskLambda2(arg1 as frc?, arg2 as qqc?, continuation, 3)
                lambda.arg0 = value
                lambda
            }
            4 -> {
                val lambda = SuspendTaskLambda2(arg1 as frc?, arg2 as im6?, continuation, 4)
                lambda.arg0 = value
                lambda
            }
            5 -> SuspendTaskLambda2(arg1 as g3d?, arg2 as l02?, continuation, 5)
            6 -> SuspendTaskLambda2(arg1 as w98?, arg2 as u3d?, continuation, 6)
            7 -> SuspendTaskLambda2(arg2 as c4d?, continuation)
            8 -> SuspendTaskLambda2(arg0 as f10?, arg1 as l8d?, arg2 as ec8?, continuation, 8)
            else -> SuspendTaskLambda2(arg0 as d9d?, arg1 as uw6?, arg2 as u7d?, continuation, 9)
        }
    }

    override fun w(result: Any?): Any? {
        return when (caseIndex) {
            0 -> case0(result)
            1 -> case1(result)
            2 -> case2(result)
            3 -> case3(result)
            4 -> case4(result)
            5 -> case5(result)
            6 -> case6(result)
            7 -> case7(result)
            8 -> case8(result)
            else -> case9(result)
        }
    }

    /**
     * Runs host.n2 if present, then the y6c action, then host.o2 if present. A failure in the
     * first two steps is saved in arg0 while o2 still runs in state 4, and is then rethrown.
     * Labels run 1 after n2, 2 after the action, and 3 after o2 on success.
     */
    private fun case0(result: Any?): Any? {
        val host = arg1 as f7c
        var failure: Throwable? = null
        var completed = false
        when (state) {
            0 -> {
                rk6.J(result)
                try {
                    val before = host.n2
                    if (before != null) {
                        state = 1
                        // When n2 finishes without suspending, control falls through to the action
                        // below.
                        if (before.h(this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }
            1 -> try {
                rk6.J(result)
            } catch (e: Throwable) {
                failure = e
            }
            // completed marks that the action already ran, so the block at the end does not start
            // it again.
            2 -> try {
                rk6.J(result)
                completed = true
            } catch (e: Throwable) {
                failure = e
            }
            3 -> {
                rk6.J(result)
                return Unit
            }
            4 -> {
                // The error saved before o2 suspended is rethrown once o2 has resumed.
                val e = arg0 as Throwable
                rk6.J(result)
                throw e
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The action starts only when n2 neither failed nor was skipped past it by a resumption
        // from state 2.
        if (failure == null && !completed) {
            try {
                val action = arg2 as y6c
                state = 2
                if (action.a(host, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure
        if (error != null) {
            // With no o2 hook the error is thrown at once; otherwise it is thrown after o2 returns
            // without suspending.
            val after = host.o2
            if (after != null) {
                arg0 = error
                state = 4
                if (after.h(this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            }
            throw error
        }
        // Success path: without o2 the body ends at once with Unit.
        val after = host.o2 ?: return Unit
        state = 3
        if (after.h(this) != cq1.COROUTINE_SUSPENDED) return Unit
        return cq1.COROUTINE_SUSPENDED
    }

    private fun case1(result: Any?): Any? {
        val controller = arg2 as iic
        when (state) {
            0 -> {
                rk6.J(result)
                val scope = arg0 as CoroutineScope
                // The drc.O call's return value is not kept; only the later dv2.r call is awaited
                // through state 1.
                drc.O(scope, null, eq1.UNDISPATCHED, hic(controller, null), 1)
                val source = arg1 as tv8
                val block = d(controller, scope, null, 9)
                state = 1
                if (dv2.r(source, block, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            }
            1 -> rk6.J(result)
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun case2(result: Any?): Any? {
        // The text is read on every entry, but it is only used in state 0, before arg0 is cleared.
        val text = arg0 as String?
        return when (state) {
            0 -> {
                rk6.J(result)
                val client = (arg1 as frc).a
                val items = arg2 as List<*>?
                arg0 = null
                state = 1
                // Whatever client.i returns, including the suspension marker, is returned
                // directly, so no extra check is needed.
                client.i(items, text, this)
            }
            1 -> {
                rk6.J(result)
                result
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun case3(result: Any?): Any? {
        val text = arg0 as String?
        return when (state) {
            0 -> {
                rk6.J(result)
                val client = (arg1 as frc).a
                val request = arg2 as qqc?
                arg0 = null
                state = 1
                client.E(request, text, this)
            }
            1 -> {
                rk6.J(result)
                result
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun case4(result: Any?): Any? {
        val text = arg0 as String?
        return when (state) {
            0 -> {
                rk6.J(result)
                val client = (arg1 as frc).a
                val model = arg2 as im6?
                arg0 = null
                state = 1
                // client.d is cast to iu3 and used as a td0; the model is wrapped in cz0 and
                // handed, together with the text, to runner.h through l5b.
                val runner: td0 = client.d as iu3
                val block = cz0(model, null, 22)
                runner.h(l5b(runner, text, block, null, 12), this)
            }
            1 -> {
                rk6.J(result)
                result
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                null
            }
        }
    }

    private fun case5(result: Any?): Any? {
        // Alternates between asking the zl0 iterator over g3d.f for a next element (state 1) and
        // sending one text frame through session.c.D (state 2). The iterator sits in arg0 so
        // either resumption continues the same loop.
        val iterator: zl0
        var hasNext: Any? = null
        var received: Boolean
        when (state) {
            0 -> {
                rk6.J(result)
                val channel = (arg1 as g3d).f
                iterator = zl0(channel)
                received = false
            }
            1 -> {
                iterator = arg0 as zl0
                rk6.J(result)
                hasNext = result
                // Resuming from state 1 delivers the has-next answer, so the loop goes straight to
                // checking it.
                received = true
            }
            2 -> {
                iterator = arg0 as zl0
                rk6.J(result)
                received = false
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (received) {
                // A false answer ends the loop and the body returns Unit.
                if (!(hasNext as Boolean)) break
                val text = iterator.c() as String
                val session = arg2 as l02
                // Each element must be a String; it is turned into bytes with am6.D and sent as
                // one TEXT frame.
                val bytes = am6.D(text, p01.a)
                val frame = z35(true, g45.TEXT, bytes, false, false, false)
                arg0 = iterator
                state = 2
                if (session.c.D(frame, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                // After the frame is sent, the loop asks for the next element again.
                received = false
            } else {
                arg0 = iterator
                state = 1
                hasNext = iterator.a(this)
                if (hasNext == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                received = true
            }
        }
        return Unit
    }

    private fun case6(result: Any?): Any? {
        val pool = arg1 as w98
        val writer = arg2 as u3d
        val channel = writer.Z
        val label = state
        val buffer: ByteBuffer
        if (label == 0) {
            rk6.J(result)
            // The borrowed buffer is kept in arg0 so that the resumed call in state 1 can return
            // it to the pool.
            buffer = pool.u() as ByteBuffer
        } else {
            if (label != 1) {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            buffer = arg0 as ByteBuffer
        }
        try {
            try {
                if (label == 0) {
                    arg0 = buffer
                    state = 1
                    if (writer.d(buffer, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                } else {
                    // The resumed result is checked inside the same try, so anything rk6.J throws
                    // is handled by the catches below.
                    rk6.J(result)
                }
            } catch (e: ClosedChannelException) {
                // A closed channel ends the copy normally.
            } catch (e: CancellationException) {
                channel.n(e)
            } catch (e: IOException) {
                // An IOException is turned into a CancellationException with the original as its
                // cause and its toString as the message.
                val cancellation = CancellationException(e.toString())
                cancellation.initCause(e)
                channel.n(cancellation)
            } catch (e: f45) {
                channel.u(e)
            } catch (e: e49) {
                channel.u(e)
            }
        } catch (e: Throwable) {
            // Any other throwable still returns the buffer and calls channel.u(null) before it
            // propagates.
            pool.g0(buffer)
            channel.u(null)
            throw e
        }
        pool.g0(buffer)
        channel.u(null)
        return Unit
    }

    /**
     * Borrows a buffer from reader.x, passes it to reader.b, and returns it to the pool on success
     * or failure. Pool and buffer are stored in arg0 and arg1 before the call so that state 1 can
     * release them.
     */
    private fun case7(result: Any?): Any? {
        val buffer: Any?
        val pool: w98
        if (state != 0) {
            if (state != 1) {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            buffer = arg1
            pool = arg0 as w98
            try {
                rk6.J(result)
            } catch (e: Throwable) {
                // A failure delivered on resumption still returns the buffer before it is
                // rethrown.
                pool.g0(buffer)
                throw e
            }
        } else {
            rk6.J(result)
            val reader = arg2 as c4d
            pool = reader.x
            buffer = pool.u()
            val outcome = try {
                arg0 = pool
                arg1 = buffer
                state = 1
                reader.b(buffer as ByteBuffer, this)
            } catch (e: Throwable) {
                pool.g0(buffer)
                throw e
            }
            if (outcome == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
        }
        pool.g0(buffer)
        return Unit
    }

    private fun case8(result: Any?): Any? {
        // Keeps the mj1 controllers in tracker.a whose b accepts spec and turns each into a kx4
        // flow via a(spec.j). It then combines them with ftc.n over ai1 and collects the result
        // with an r10 built from the ec8 and spec.
        val spec = arg1 as l8d
        when (state) {
            0 -> {
                rk6.J(result)
                val tracker = arg0 as f10
                val controllers = tracker.a
                val matching = ArrayList<mj1>()
                for (item in controllers) {
                    val controller = item as mj1
                    if (controller.b(spec)) matching.add(controller)
                }
                val flows = ArrayList<kx4>(p91.t(matching, 10))
                for (controller in matching) flows.add(controller.a(spec.j))
                @Suppress("UNCHECKED_CAST")
                val flowArray = (CollectionsKt.m1(flows) as List<kx4>).toTypedArray()
                val combined = ftc.n(ai1(7, flowArray))
                val collector = r10(16, arg2 as ec8, spec)
                state = 1
                if (combined.b(collector, this) == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
            }
            1 -> rk6.J(result)
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    private fun case9(result: Any?): Any? {
        val worker = arg1 as uw6
        val wrapper = arg0 as d9d
        val spec = wrapper.a
        when (state) {
            0 -> {
                rk6.J(result)
                val context: Context = wrapper.b
                val updater = arg2 as u7d
                val config = wrapper.d
                // State is set to 1 before the check, so the same value also covers the case where
                // the step is skipped.
                state = 1
                t7d.a
                // On devices below API level 31, when spec.q is set, sca runs first on config.d's
                // executor through drc.i0 before work starts; otherwise that step is skipped
                // without suspending.
                if (spec.q && Build.VERSION.SDK_INT < 31) {
                    val executor = config.d
                    val outcome = drc.i0(jc7.e0(executor), sca(worker, spec, updater, context, null, 24), this)
                    if (outcome == cq1.COROUTINE_SUSPENDED) return cq1.COROUTINE_SUSPENDED
                }
            }
            1 -> rk6.J(result)
            2 -> {
                rk6.J(result)
                return result
            }
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Logs spec.c through r07, then asks worker.b for a runnable and hands it with the worker
        // to e9d.a.
        r07.k().e(e9d.a, "Starting work for " + spec.c)
        val runnable = worker.b()
        state = 2
        // The outcome of e9d.a, or the suspension marker, is returned as is; a later resumption
        // lands in state 2, which returns the delivered result.
        return e9d.a(runnable, worker, this)
    }
}
