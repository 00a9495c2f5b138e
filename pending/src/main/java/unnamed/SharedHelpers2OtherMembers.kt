// Members of SharedHelpers2 that nothing in the build calls, moved unchanged (copies of library
// code; see README).
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.Serializable
import java.security.SecureRandom
import java.util.concurrent.locks.LockSupport
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager

/**
 * Groups unrelated helpers. Apart from the mutable field below and the icon that errorOutlineIcon
 * stores in cachedErrorOutline, they keep no state between calls. The field arithmetic members
 * work in place on IntArrays that callers pass in, six words for results and twelve for products,
 * and they read fieldPrime from this object.
 */
object SharedHelpers2 {

    /**
     * This field can change and is null until something assigns it, so every reader has to handle
     * null.
     */
    @JvmField
    var inverseOnSurfaceColorAlias: ctc? = null

    @JvmField
    val errorColor: ea1 = ea1.Error

    @JvmField
    val labelSmallFont: zkc = zkc.LabelSmall

    @JvmField
    val cornerFullShape: xfa = xfa.CornerFull

    /**
     * Holds the same xfa value as cornerFullShape; both are val, so the two can never come apart.
     */
    @JvmField
    val defaultShape: xfa = cornerFullShape

    /**
     * LocalServerSection passes this to oqc.b as the argument that follows the section title.
     */
    @JvmField
    val rowIconContent: ComposeLambda4 = ComposeLambda4(-1805633030, false, sd1(18))

    /**
     * Each lambdaKey field is named after the integer it passes as the first ComposeLambda4
     * argument. Its last argument comes from sd1, td1, ge1, re1, se1 or af1 called with a small
     * integer.
     */
    @JvmField
    val lambdaKey412048612: ComposeLambda4 = ComposeLambda4(412048612, false, sd1(19))

    @JvmField
    val lambdaKey1928550851: ComposeLambda4 = ComposeLambda4(1928550851, false, sd1(20))

    @JvmField
    val lambdaKeyNeg272110169: ComposeLambda4 = ComposeLambda4(-272110169, false, td1(10))

    /**
     * LocalServerSection passes this to drc.a together with dialogTextContent, and only while the
     * dialog flag is set.
     */
    @JvmField
    val dialogTitleContent: ComposeLambda4 = ComposeLambda4(-241588116, false, sd1(21))

    @JvmField
    val dialogTextContent: ComposeLambda4 = ComposeLambda4(481702317, false, sd1(22))

    @JvmField
    val lambdaKeyNeg1855990302: ComposeLambda4 = ComposeLambda4(-1855990302, false, ge1(6))

    @JvmField
    val lambdaKey373552844: ComposeLambda4 = ComposeLambda4(373552844, false, re1(14))

    @JvmField
    val lambdaKeyNeg2110252500: ComposeLambda4 = ComposeLambda4(-2110252500, false, re1(15))

    @JvmField
    val lambdaKey807639097: ComposeLambda4 = ComposeLambda4(807639097, false, re1(16))

    @JvmField
    val lambdaKey1984610594: ComposeLambda4 = ComposeLambda4(1984610594, false, se1(3))

    @JvmField
    val lambdaKeyNeg1257224702: ComposeLambda4 = ComposeLambda4(-1257224702, false, re1(17))

    @JvmField
    val lambdaKey2008346635: ComposeLambda4 = ComposeLambda4(2008346635, false, af1(4))

    /**
     * Sorts the spans and keeps only those that do not overlap an earlier kept span; returns the kept
     * spans together with the number of dropped ones.
     */
    @JvmStatic
    fun dropOverlappingSpans(list: List<*>): km8 {
        // The comparator is zu2(14) wrapped twice by dw. The loop below only makes sense for the
        // order this produces, so changing the wrapper indices changes which spans survive.
        val byEnd = zu2(14)
        val comparator = dw(19, byEnd)
        val sorted = CollectionsKt.e1(list, dw(18, comparator)) as Iterable<SpanRange>
        val kept = ArrayList<SpanRange>()
        // maxEnd is the largest end among the kept spans. A span is kept only if it starts at or
        // after maxEnd, so a span that starts inside an earlier kept span is dropped even when it
        // ends later.
        var maxEnd = Long.MIN_VALUE
        // lastPointStart holds the start of the most recent kept zero-length span and is reset to
        // null after any kept non-empty span. Because of that, a run of empty spans at one
        // position keeps only the first of them.
        var lastPointStart: Long? = null
        var dropped = 0
        for (span in sorted) {
            val start = span.start
            val end = span.end
            val isPoint = start == end
            // Example with spans in this order: [0,5], [5,5], [5,5], [5,8], [3,9]. [0,5] is kept
            // and maxEnd becomes 5. The first [5,5] is kept and lastPointStart becomes 5. The
            // second [5,5] is dropped as a repeat. [5,8] is kept, maxEnd becomes 8 and
            // lastPointStart is cleared. [3,9] is dropped because 3 < 8, so three spans are kept
            // and two dropped.
            if (start >= maxEnd && (!isPoint || lastPointStart == null || lastPointStart != start)) {
                kept.add(span)
                maxEnd = Math.max(maxEnd, end)
                lastPointStart = span.start
                if (isPoint) {
                    continue
                }
                // Only a kept point span leaves lastPointStart set; any other kept span clears it
                // here.
                lastPointStart = null
                continue
            }
            // A span that fails the test is counted and left out of the result. km8 receives the
            // kept list first and the dropped count second.
            dropped++
        }
        return km8(kept, dropped)
    }

    @JvmStatic
    fun headersOf(vararg namesAndValues: String?): pf5? {
        // An odd number of arguments is reported through vf.q, and null is returned before any
        // entry is looked at.
        if (namesAndValues.size % 2 == 0) {
            // The clone is what gets changed: each entry is replaced by tab.a1(entry).toString(),
            // and the caller's vararg array stays as it was.
            val copy = namesAndValues.clone()
            val length = copy.size
            var index = 0
            for (i in 0 until length) {
                val entry = copy[i]
                // The first null entry ends the call with null. Entries before it have already
                // been converted, but only in the copy, which is then discarded.
                if (entry == null) {
                    vf.q("Headers cannot be null")
                    return null
                }
                copy[i] = tab.a1(entry).toString()
            }
            // When yq6.u gives a negative index, the pair loop is skipped and the converted copy
            // is wrapped without any name or value check.
            val lastNameIndex = yq6.u(0, copy.size - 1, 2)
            if (lastNameIndex >= 0) {
                while (true) {
                    val name = copy[index]!!
                    val value = copy[index + 1]!!
                    // In each pair the name is checked before the value, and the name is also
                    // passed to the value check for its message.
                    checkHeaderName(name)
                    checkHeaderValue(value, name)
                    // The loop stops only when index equals lastNameIndex, stepping by 2 from 0.
                    // It therefore relies on lastNameIndex being an even index inside the copy.
                    if (index == lastNameIndex) {
                        break
                    }
                    index += 2
                }
            }
            return pf5(copy)
        }
        vf.q("Expected alternating header names and values")
        return null
    }

    @JvmStatic
    fun otherAxisSize(item: ii6, orientation: mg8): Int {
        // item.w packs two 32-bit sizes. Vertical reads the low half and every other orientation
        // reads the high half. Example: w = (100 shl 32) or 200 gives 200 for Vertical and 100
        // otherwise.
        return (if (orientation == mg8.Vertical) item.w and 0xffffffffL else item.w shr 32).toInt()
    }

    /**
     * Reduces a 12-word product modulo the field prime into 6 words.
     */
    @JvmStatic
    fun reduceField(xx: IntArray, z: IntArray) {
        // The upper six words are widened to Long and masked so they count as unsigned 32-bit
        // values. A sum of several of them plus a carry still fits in a Long.
        val xx06 = xx[6].toLong() and 0xffffffffL
        val xx07 = xx[7].toLong() and 0xffffffffL
        val xx08 = xx[8].toLong() and 0xffffffffL
        val xx09 = xx[9].toLong() and 0xffffffffL
        val xx10 = xx[10].toLong() and 0xffffffffL
        val xx11 = xx[11].toLong() and 0xffffffffL
        // Counting indices into xx: word 0 adds 6 and 10, word 1 adds 7 and 11, word 2 adds 6, 8
        // and 10, word 3 adds 7, 9 and 11, word 4 adds 8 and 10, word 5 adds 9 and 11. Each word
        // also takes the carry from the word below it.
        val t0 = xx10 + xx06
        val t1 = xx11 + xx07
        val c0 = (xx[0].toLong() and 0xffffffffL) + t0
        // The low half of word 0 is held in z0 instead of being written to z[0], because the carry
        // out of word 5 has to be added into word 0 once more below.
        val z0 = c0.toInt()
        val c1 = (xx[1].toLong() and 0xffffffffL) + t1 + (c0 shr 32)
        z[1] = c1.toInt()
        // z1 keeps word 1 so a later carry from word 0 can be added to it after the first pass.
        val z1 = z[1]
        val t2 = t0 + xx08
        val t3 = t1 + xx09
        val c2 = (xx[2].toLong() and 0xffffffffL) + t2 + (c1 shr 32)
        val c3 = (xx[3].toLong() and 0xffffffffL) + t3 + (c2 shr 32)
        z[3] = c3.toInt()
        // t2 - xx06 and t3 - xx07 take back out the words that words 2 and 3 received but words 4
        // and 5 do not.
        val c4 = (xx[4].toLong() and 0xffffffffL) + (t2 - xx06) + (c3 shr 32)
        z[4] = c4.toInt()
        val c5 = (xx[5].toLong() and 0xffffffffL) + (t3 - xx07) + (c4 shr 32)
        z[5] = c5.toInt()
        // The carry out of word 5 goes back in twice: once into word 0 through c7, and once into
        // word 2 through c6, which starts from the low half of c2.
        val carry = c5 shr 32
        var c6 = (c2 and 0xffffffffL) + carry
        val c7 = carry + (z0.toLong() and 0xffffffffL)
        z[0] = c7.toInt()
        val c8 = c7 shr 32
        // Word 1 changes a second time only if adding the carry overflowed word 0, and any
        // overflow from word 1 then moves into c6 for word 2.
        if (c8 != 0L) {
            val c9 = c8 + (z1.toLong() and 0xffffffffL)
            z[1] = c9.toInt()
            c6 += c9 shr 32
        }
        z[2] = c6.toInt()
        // The final adjustment through addPrimeInverse runs in two cases: word 2 produced a carry
        // and bk6.M(6, 3, z) returns nonzero, or the top word is all ones and pv6.w(z, fieldPrime)
        // holds.
        if (((c6 shr 32) != 0L && bk6.M(6, 3, z) != 0) || (z[5] == -1 && pv6.w(z, fieldPrime))) {
            addPrimeInverse(z)
        }
    }

    /**
     * Adds x into word 0 and into word 2 of z, carrying through word 1, and then applies the same
     * final test as reduceField.
     */
    @JvmStatic
    fun reduce32Field(z: IntArray, x: Int) {
        val carry: Long
        // When x is zero nothing is added and carry stays 0, so only the all-ones top-word test
        // can still call addPrimeInverse.
        if (x != 0) {
            val xx = x.toLong() and 0xffffffffL
            val c0 = (z[0].toLong() and 0xffffffffL) + xx
            z[0] = c0.toInt()
            // Word 1 takes a carry only if word 0 overflowed; c then holds the carry out of word 1
            // for word 2.
            var c = c0 shr 32
            if (c != 0L) {
                val c1 = c + (z[1].toLong() and 0xffffffffL)
                z[1] = c1.toInt()
                c = c1 shr 32
            }
            val c2 = (0xffffffffL and z[2].toLong()) + xx + c
            z[2] = c2.toInt()
            carry = c2 shr 32
        } else {
            carry = 0L
        }
        if ((carry != 0L && bk6.M(6, 3, z) != 0) || (z[5] == -1 && pv6.w(z, fieldPrime))) {
            addPrimeInverse(z)
        }
    }

    /**
     * Builds a LocalServerState from three objects obtained through sf8.i, a coroutine scope and a
     * busy flag kept in composer slots, and states collected from their flows. The two callbacks
     * are kept in slots and are rebuilt only when their inputs change.
     */
    @JvmStatic
    fun rememberLocalServerState(dg: dg1): LocalServerState {
        val runtimeScope = ib6.a(dg)
        val composer = dg as l95
        val runtimeChangedKey = composer.g(null) or composer.g(runtimeScope)
        val runtimeSlot = composer.Q()
        // ag1.a is the marker each slot value is compared with by identity; a slot equal to it
        // holds no value yet.
        val empty = ag1.a
        // A new ServerRuntime is requested when the check on runtimeScope reports true or the slot
        // holds the marker; otherwise the object in the slot is reused. The host and settings
        // objects below follow the same rule.
        val runtime = (if (runtimeChangedKey || runtimeSlot === empty) {
            sf8.i(ServerRuntime::class.java, runtimeScope, null, null, composer)
        } else {
            runtimeSlot
        }) as ServerRuntime
        val hostScope = ib6.a(composer)
        val hostChangedKey = composer.g(null) or composer.g(hostScope)
        val hostSlot = composer.Q()
        val host = (if (hostChangedKey || hostSlot === empty) {
            sf8.i(HostViewModel::class.java, hostScope, null, null, composer)
        } else {
            hostSlot
        }) as HostViewModel
        val settingsScope = ib6.a(composer)
        val settingsChangedKey = composer.g(null) or composer.g(settingsScope)
        val settingsSlot = composer.Q()
        val settings = (if (settingsChangedKey || settingsSlot === empty) {
            sf8.i(ServerSettings::class.java, settingsScope, null, null, composer)
        } else {
            settingsSlot
        }) as ServerSettings
        val handle = host.handle()
        var scopeSlot = composer.Q()
        // The coroutine scope is created only when the slot holds the marker. No change check is
        // involved, so later calls keep reusing the same scope.
        if (scopeSlot === empty) {
            scopeSlot = f00.A(xk3.c, composer)
            composer.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val enabledState = kk6.e(host.serverFeatureEnabled, composer)
        val portState = kk6.e(settings.port, composer)
        val runningFlow = runtime.isRunning
        // runningState is seeded with runningFlow.value, so the very first read already reflects
        // the runtime's current running flag.
        val runningState = kk6.d(runningFlow, runningFlow.value, composer, 0, 0)
        var busySlot = composer.Q()
        if (busySlot === empty) {
            // The busy flag starts as false and is handed to q9, together with the scope, host and
            // handle, for the action callback.
            busySlot = rk6.z(false)
            composer.o0(busySlot)
        }
        val busyState = busySlot as pm7
        val running = runningState.value as Boolean
        val runningChanged = composer.g(runningState)
        var producerSlot = composer.Q()
        // The producer is rebuilt whenever the check on runningState reports true. addressState
        // then starts from "localhost" and receives the running flag and this producer.
        if (runningChanged || producerSlot === empty) {
            producerSlot = kw(runningState, null, 0)
            composer.o0(producerSlot)
        }
        val addressState = bk6.X("localhost", running, producerSlot as u65, composer, 6)
        // The session and connection counts are sizes read during this call and go into the result
        // as plain Ints, not as states.
        val sessionCount = host.sessions.size
        val connectionCount = host.connections.size
        val enabled = enabledState.value as Boolean
        val address = addressState.value as String
        val port = (portState.value as Number).toInt()
        val busy = busyState.value as Boolean
        val runtimeChanged = composer.i(runtime)
        var toggleSlot = composer.Q()
        // The toggle fv(runtime, 4) is rebuilt only when runtime changes.
        if (runtimeChanged || toggleSlot === empty) {
            toggleSlot = fv(runtime, 4)
            composer.o0(toggleSlot)
        }
        val onToggle = toggleSlot as f65
        // The action is rebuilt when the scope, handle or host changes. A change to the busy flag
        // alone keeps the old action, which already holds busyState.
        val actionChanged = composer.i(coroutineScope) or composer.i(handle) or composer.i(host)
        var actionSlot = composer.Q()
        if (actionChanged || actionSlot === empty) {
            val action = q9(coroutineScope, busyState, host, handle, 2)
            composer.o0(action)
            actionSlot = action
        }
        val onAction = actionSlot as f65
        return LocalServerState(enabled, address, port, connectionCount, sessionCount, busy, onToggle, onAction)
    }

    /**
     * Runs the block on the current thread and blocks until it completes.
     */
    @JvmStatic
    fun runBlockingWith(context: sp1, block: u65): Any? {
        // The presence of an interceptor element decides the branch. Without one, a fresh loop
        // from cbc.a() is added to the context; with one, the loop comes from cbc.a.get() and may
        // be null.
        val interceptorKey = ra9.n2
        val interceptor = context.f0(interceptorKey) as up1?
        val emptyContext = xk3.c
        val loop: mo3?
        var newContext: sp1
        if (interceptor == null) {
            loop = cbc.a()
            newContext = cv5.z(emptyContext, context.b0(loop), true)
            val defaultDispatcher = y23.a
            // If the combined context is not y23.a itself and still has no interceptor, y23.a is
            // added to it.
            if (newContext !== defaultDispatcher && newContext.f0(interceptorKey) == null) {
                newContext = newContext.b0(defaultDispatcher)
            }
        } else {
            loop = cbc.a.get() as mo3?
            newContext = cv5.z(emptyContext, context, true)
            val defaultDispatcher = y23.a
            if (newContext !== defaultDispatcher && newContext.f0(interceptorKey) == null) {
                newContext = newContext.b0(defaultDispatcher)
            }
        }
        // vg0 binds the coroutine to the calling thread and the loop, and the coroutine is started
        // with eq1.DEFAULT before this thread starts waiting.
        val coroutine = vg0(newContext, Thread.currentThread(), loop)
        coroutine.J0(eq1.DEFAULT, coroutine, block)
        val eventLoop = coroutine.Y
        if (eventLoop != null) {
            // S(false) here is paired with J(false) in the finally block, so the pair still
            // completes when waiting ends with an exception.
            eventLoop.S(false)
        }
        try {
            while (true) {
                // With an event loop the wait time comes from U(); without one the thread parks
                // with Long.MAX_VALUE.
                val parkNanos = if (eventLoop != null) eventLoop.U() else Long.MAX_VALUE
                // The only way out of the loop is coroutine.i0() returning true.
                // LockSupport.parkNanos can return early, for example on unpark or spuriously, and
                // then the check simply repeats.
                if (coroutine.i0()) {
                    break
                }
                LockSupport.parkNanos(coroutine, parkNanos)
                // Thread.interrupted() clears the interrupt flag. The new InterruptedException is
                // handed to coroutine.P, and waiting goes on until the completion check passes.
                if (Thread.interrupted()) {
                    coroutine.P(InterruptedException())
                }
            }
        } finally {
            if (eventLoop != null) {
                eventLoop.J(false)
            }
        }
        // If the final state is an xc1, its a field is thrown on the calling thread; any other
        // state is returned as the block's result.
        val state = x46.a(coroutine.l0())
        val failure = if (state is xc1) state else null
        if (failure != null) {
            throw failure.a
        }
        return state
    }

    @JvmStatic
    fun runBlockingDefault(block: u65): Any? {
        // Same as runBlockingWith, with xk3.c as the context.
        return runBlockingWith(xk3.c, block)
    }

    @JvmStatic
    fun setCollectionInfo(node: x7, semanticsNode: y9a) {
        // node.a is the platform AccessibilityNodeInfo. An explicit caa.f entry takes precedence
        // over the scan of selectable children below.
        val info = node.a
        val config = semanticsNode.k()
        val collectionInfoKey = caa.f
        val collectionInfo = config.c.g(collectionInfoKey) as l91?
        if (collectionInfo != null) {
            // CollectionInfo.obtain takes row count, column count, hierarchical and selection
            // mode. Here collectionInfo.a gives the rows and collectionInfo.b the columns, with no
            // hierarchy and selection mode 0.
            info.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0)
            )
            return
        }
        val selectable = ArrayList<y9a>()
        val groupConfig = semanticsNode.k()
        val groupKey = caa.e
        val group = groupConfig.c.g(groupKey)
        // Without a caa.e entry no children are gathered, and the node gets no collection info at
        // all.
        if (group != null) {
            val children = y9a.j(4, semanticsNode)
            val size = children.size
            for (index in 0 until size) {
                val child = children[index] as y9a
                val childConfig = child.k()
                val selectedKey = caa.K
                // A child is gathered when childConfig.c.c reports true for caa.K.
                if (childConfig.c.c(selectedKey)) {
                    selectable.add(child)
                }
            }
        }
        // Example: three gathered children spread left to right make isStackedHorizontally return
        // true, which gives 1 row and 3 columns. Stacked top to bottom they give 3 rows and 1
        // column. A single child gives 1 by 1, because lists shorter than two count as horizontal.
        if (!selectable.isEmpty()) {
            val horizontal = isStackedHorizontally(selectable)
            info.setCollectionInfo(
                AccessibilityNodeInfo.CollectionInfo.obtain(
                    if (horizontal) 1 else selectable.size,
                    if (horizontal) selectable.size else 1,
                    false,
                    0
                )
            )
        }
    }

    @JvmStatic
    fun axisSize(item: ii6, orientation: mg8): Int {
        // Reads the same packing as otherAxisSize, but from item.v: the low half for Vertical and
        // the high half otherwise.
        return (if (orientation == mg8.Vertical) item.v and 0xffffffffL else item.v shr 32).toInt()
    }

    @JvmStatic
    fun squareField(x: IntArray, z: IntArray) {
        // pv6.Q fills a fresh 12-word buffer from x, and reduceField then folds it into z. z may
        // be the same array as x because x is fully read before z is written.
        val tt = IntArray(12)
        pv6.Q(x, tt)
        reduceField(tt, z)
    }

    @JvmStatic
    fun squareNField(n: Int, x: IntArray, z: IntArray) {
        // Runs pv6.Q and reduceField in rounds and feeds each result back from z, reusing one
        // buffer. Example: n = 3 performs three rounds. The count is decremented only after the
        // first round, so an n of 0 or less still performs one.
        var remaining = n
        val tt = IntArray(12)
        pv6.Q(x, tt)
        while (true) {
            reduceField(tt, z)
            if (--remaining <= 0) {
                return
            }
            pv6.Q(z, tt)
        }
    }

    @JvmStatic
    fun subtractField(x: IntArray, y: IntArray, z: IntArray) {
        // Subtracts 1 at word 0 and at word 2, the reverse of addPrimeInverse's additions, but
        // only when pv6.S returns nonzero.
        if (pv6.S(x, y, z) != 0) {
            // An arithmetic shr 32 of a negative Long gives -1, and that is how the borrow moves
            // up. If z[0] is 0 it becomes 0xffffffff and c becomes -1, so word 1 is decremented as
            // well.
            val c0 = (z[0].toLong() and 0xffffffffL) - 1L
            z[0] = c0.toInt()
            var c = c0 shr 32
            if (c != 0L) {
                val c1 = c + (z[1].toLong() and 0xffffffffL)
                z[1] = c1.toInt()
                c = c1 shr 32
            }
            val c2 = (0xffffffffL and z[2].toLong()) - 1L + c
            z[2] = c2.toInt()
            // A borrow out of word 2 is handed on to bk6.u(6, 3, z).
            if ((c2 shr 32) != 0L) {
                bk6.u(6, 3, z)
            }
        }
    }

    @JvmStatic
    fun missingSerializerMessages(baseClass: v21, serialName: String?): km8 {
        // Returns a km8 of message and hint. With a null serialName, the message says the
        // discriminator was missing and the hint is null. Otherwise both the message and the hint
        // name the subclass and the base class d() name.
        val scope = "in the polymorphic scope of '" + baseClass.d() + "'"
        if (serialName == null) {
            val message = "Class discriminator was missing and no default serializers were registered " + scope
            return km8(message, null)
        }
        val message = bc5.m("Serializer for subclass '", serialName, "' is not found ", scope)
        val hint = h42.p(
            "Check if class with serial name '",
            serialName,
            "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
            serialName,
            "' has to be '@Serializable', and the base class '"
        ).append(baseClass.d())
            .append("' has to be sealed and '@Serializable'.").toString()
        return km8(message, hint)
    }

    @JvmStatic
    fun scheduleValidationError(schedule: SyncSchedule, time: String, weekdayMask: Int): String? {
        // Only Daily and Weekly need a time, so Manual and Interval never fail the time check,
        // whatever text time holds.
        val timed = arrayOfNulls<SyncSchedule>(2)
        timed[0] = SyncSchedule.Daily
        timed[1] = SyncSchedule.Weekly
        val weekly = timed[1]
        // The time is checked before the weekdays, so a Weekly schedule with both a bad time and
        // no days reports only the time.
        if (p91.O(timed).contains(schedule) && toIntMinutes(time) == null) {
            // The bundle for the current language supplies invalidTime().
            // TextBundle.invalidTimeText is used when there is no bundle or that call returns
            // null.
            val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
            if (bundle != null) {
                val text = bundle.invalidTime()
                if (text != null) {
                    return text
                }
            }
            return TextBundle.invalidTimeText
        }
        // weekdayMask must lie in 1..127: seven bits, at least one of them set. Example: 0 fails,
        // 5 (first and third day) passes, and 128 fails because it is above seven bits.
        if (schedule == weekly && (1 > weekdayMask || weekdayMask >= 128)) {
            return Texts.noWeekdaysSelected()
        }
        return null
    }

    @JvmStatic
    fun describeSchedule(settings: SyncSettings): String? {
        val minutes = settings.timeMinutes
        val ordinal = settings.schedule.ordinal
        // The text is chosen by the schedule's ordinal, so reordering SyncSchedule's constants
        // changes it. Ordinal 0 gives the manual label, 1 the interval template, 2 the daily
        // prefix with the time, and 3 the weekly prefix with day names and time. Any other ordinal
        // calls e38.a() and returns null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        val prefix = Texts.weeklyPrefix()
                        val names = weekdayNames()
                        val selected = ArrayList<Any?>()
                        var index = 0
                        for (name in names) {
                            val next = index + 1
                            // Bit i of weekdayMask selects the i-th entry of weekdayNames.
                            // Example: mask 5 with 450 minutes gives the weekly prefix, the first
                            // and third names joined with ", ", and then a time built from hours 7
                            // and minutes 30.
                            if (((1 shl index) and settings.weekdayMask) != 0) {
                                selected.add(name)
                            }
                            index = next
                        }
                        return prefix + " " + CollectionsKt.N0(selected, ", ", null, null, null, 62) + " " +
                            formatMinutesOfDay(minutes)
                    }
                    e38.a()
                    return null
                }
                return bc5.l(Texts.dailyPrefix(), " ", formatMinutesOfDay(minutes))
            }
            val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
            var template: LabelTemplate?
            if (bundle != null) {
                // Bundle variant 0 picks the main text and any other variant the alternate one. A
                // null result, or a missing bundle, falls back to the main text. Every localized
                // lookup in this object follows this same pattern.
                template = when (bundle.variant) {
                    0 -> TextBundle.intervalTemplate
                    else -> TextBundle.intervalTemplateAlt
                }
                if (template == null) {
                    template = TextBundle.intervalTemplate
                }
            } else {
                template = TextBundle.intervalTemplate
            }
            val args = arrayOfNulls<String>(1)
            val interval = settings.intervalMinutes.toString()
            args[0] = interval
            // The interval in minutes fills the template's single argument. The !! can only fail
            // if TextBundle.intervalTemplate itself is null.
            return TemplateFormatter.fill(args, template!!.text)
        }
        val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        if (bundle != null) {
            val label = when (bundle.variant) {
                0 -> TextBundle.manualLabel
                else -> TextBundle.manualLabelAlt
            }
            if (label != null) {
                return label
            }
        }
        return TextBundle.manualLabel
    }

    @JvmStatic
    fun platformScheduleHint(): String? {
        val kind = Platform.kind
        val ordinal = kind.ordinal
        // Chooses one of four hints by the ordinal of Platform.kind, each with the usual variant
        // fallback. An ordinal above 3 calls e38.a() and returns null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
                        if (bundle != null) {
                            val hint = when (bundle.variant) {
                                0 -> TextBundle.fourthPlatformHint
                                else -> TextBundle.fourthPlatformHintAlt
                            }
                            if (hint != null) {
                                return hint
                            }
                        }
                        return TextBundle.fourthPlatformHint
                    }
                    e38.a()
                    return null
                }
                val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
                if (bundle != null) {
                    val hint = when (bundle.variant) {
                        0 -> TextBundle.thirdPlatformHint
                        else -> TextBundle.thirdPlatformHintAlt
                    }
                    if (hint != null) {
                        return hint
                    }
                }
                return TextBundle.thirdPlatformHint
            }
            val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
            if (bundle != null) {
                val hint = when (bundle.variant) {
                    0 -> TextBundle.secondPlatformHint
                    else -> TextBundle.secondPlatformHintAlt
                }
                if (hint != null) {
                    return hint
                }
            }
            return TextBundle.secondPlatformHint
        }
        val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        if (bundle != null) {
            val hint = when (bundle.variant) {
                0 -> TextBundle.firstPlatformHint
                else -> TextBundle.firstPlatformHintAlt
            }
            if (hint != null) {
                return hint
            }
        }
        return TextBundle.firstPlatformHint
    }

    @JvmStatic
    fun formatMinutesOfDay(minutes: Int): String {
        // Each part goes through tab.A0(2, ...), and there is no wrap at 24 hours. Example: 450
        // gives 7 and 30, 1500 gives 25 and 0, and a negative input gives negative parts.
        return bc5.l(tab.A0(2, (minutes / 60).toString()), ":", tab.A0(2, (minutes % 60).toString()))
    }

    @JvmStatic
    fun throwNotJsonObject(element: n56, serialName: String) {
        // This method always throws t56. The message names the serial name and the class of the
        // element as given by re9.a(element.javaClass).d().
        val message = sf8.o(
            "Class with serial name ",
            serialName,
            " cannot be serialized polymorphically because it is represented as "
        ).append(re9.a(element.javaClass).d())
            .append('.').toString()
        throw t56(
            message,
            "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.",
            null,
            8
        )
    }

    @JvmStatic
    fun dataToByteArray(data: cw1): ByteArray {
        // data.a supplies the entries. Each key is cast to String, so a key of any other type
        // fails with ClassCastException here.
        val values = data.a
        try {
            val stream = ByteArrayOutputStream()
            val bytes = DataOutputStream(stream).use { out ->
                out.writeShort(-21521)
                out.writeShort(1)
                out.writeInt(values.size)
                for (entry in values.entries) {
                    writeData(out, entry.key as String, entry.value)
                }
                out.flush()
                // The 10240-byte limit is checked only after every entry has been written. The
                // IllegalStateException is not an IOException, so it escapes this method instead
                // of being logged.
                if (out.size() > 10240) {
                    throw IllegalStateException("Data cannot occupy more than 10240 bytes when serialized")
                }
                stream.toByteArray()
            }
            return bytes
        } catch (e: IOException) {
            r07.k().g(rx1.a, "Error in Data#toByteArray: ", e)
            return ByteArray(0)
        }
    }

    /**
     * Writes a type tag and the value, followed by the key.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeData(stream: DataOutputStream, key: String, value: Any?) {
        // Tags 0 to 7 mark null and the scalar types. The order is tag, then value, then key, and
        // readValue and dataFromByteArray read in exactly that order.
        if (value == null) {
            stream.writeByte(0)
        } else if (value is Boolean) {
            stream.writeByte(1)
            stream.writeBoolean(value)
        } else if (value is Byte) {
            stream.writeByte(2)
            stream.writeByte(value.toInt())
        } else if (value is Int) {
            stream.writeByte(3)
            stream.writeInt(value)
        } else if (value is Long) {
            stream.writeByte(4)
            stream.writeLong(value)
        } else if (value is Float) {
            stream.writeByte(5)
            stream.writeFloat(value)
        } else if (value is Double) {
            stream.writeByte(6)
            stream.writeDouble(value)
        } else if (value is String) {
            stream.writeByte(7)
            stream.writeUTF(value)
        } else {
            // Arrays are matched by exact class against boxed Array<Boolean> through
            // Array<String>. Primitive arrays such as IntArray are not Array<*>, so they take the
            // unsupported path.
            if (value !is Array<*>) {
                // An unsupported value is reported through oa1.x, and the method returns without
                // writing the key.
                oa1.x("Unsupported value type ", re9.a(value.javaClass).d())
                return
            }
            val array = value
            val arrayClass = re9.a(array.javaClass)
            val type: Int
            if (arrayClass == re9.a(Array<Boolean>::class.java)) {
                type = 8
            } else if (arrayClass == re9.a(Array<Byte>::class.java)) {
                type = 9
            } else if (arrayClass == re9.a(Array<Int>::class.java)) {
                type = 10
            } else if (arrayClass == re9.a(Array<Long>::class.java)) {
                type = 11
            } else if (arrayClass == re9.a(Array<Float>::class.java)) {
                type = 12
            } else if (arrayClass == re9.a(Array<Double>::class.java)) {
                type = 13
            } else {
                if (arrayClass != re9.a(Array<String>::class.java)) {
                    oa1.x("Unsupported value type ", re9.a(array.javaClass).c())
                    return
                }
                type = 14
            }
            stream.writeByte(type)
            stream.writeInt(array.size)
            // In Boolean and number arrays, null elements are written as false, 0 or 0.0 and read
            // back as those values. Only String arrays carry nulls, through the sentinel string
            // that readValue turns back into null.
            for (element in array) {
                if (type == 8) {
                    stream.writeBoolean((element as? Boolean) ?: false)
                } else if (type == 9) {
                    stream.writeByte((element as? Byte)?.toInt() ?: 0)
                } else if (type == 10) {
                    stream.writeInt((element as? Int) ?: 0)
                } else if (type == 11) {
                    stream.writeLong((element as? Long) ?: 0L)
                } else if (type == 12) {
                    stream.writeFloat((element as? Float) ?: 0.0f)
                } else if (type == 13) {
                    stream.writeDouble((element as? Double) ?: 0.0)
                } else if (type == 14) {
                    stream.writeUTF((element as? String) ?: "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")
                }
            }
        }
        // The key comes last, after the value, in modified UTF-8 with a two-byte length prefix.
        stream.writeUTF(key)
    }

    /**
     * Truncates a CharSequence to at most 5000 characters, avoiding splitting a surrogate pair.
     * Returns the original sequence unchanged if already within range.
     */
    @JvmStatic
    fun truncateTo5000(sequence: CharSequence): CharSequence = when {
        sequence.length <= 5000 -> sequence
        // sequence[5000] exists here because the length is known to be above 5000. Example: 6000
        // chars with a high surrogate at 4999 and a low one at 5000 gives 4999 as the length
        // argument, and 5000 otherwise.
        sequence[4999].isHighSurrogate() && sequence[5000].isLowSurrogate() ->
            tab.W0(sequence, 4999)

        else -> tab.W0(sequence, 5000)
    }

    @JvmStatic
    fun sendBlocking(channel: oaa, element: Any?) {
        // channel.y is tried first. Only a pz0 result leads to runBlockingWith running z3(channel,
        // element, null, 21), which blocks the calling thread until that block completes.
        val result = channel.y(element)
        if (result !is pz0) {
            return
        }
        val block = z3(channel, element, null, 21)
        runBlockingWith(xk3.c, block)
    }

    /**
     * Reads the first two bytes as a 16-bit value in the byte order of the encoding.
     */
    @JvmStatic
    fun readUInt16(bytes: ByteArray, encoding: TextEncoding): Int {
        // Example: bytes 0x12, 0x34 give 0x3412 for UTF16_LE and 0x1234 for any other encoding.
        // With fewer than two bytes, vf.q is called and 0 is returned.
        if (bytes.size >= 2) {
            val first = bytes[0].toInt() and 0xff
            val second = bytes[1].toInt() and 0xff
            if (encoding == TextEncoding.UTF16_LE) {
                return (second shl 8) or first
            }
            return second or (first shl 8)
        }
        vf.q("Failed requirement.")
        return 0
    }

    @JvmStatic
    fun LocalServerSection(state: LocalServerState, dg: dg1, changed: Int) {
        val composer = dg as l95
        composer.g0(1762837042)
        // The state's slot holds 4 when composer.g reports true for state and 2 otherwise, ORed
        // into changed. (dirty and 3) != 2 is the second argument to composer.V; when V returns
        // false, composer.Y() replaces the whole body.
        val dirty = (if (composer.g(state)) 4 else 2) or changed
        if (composer.V(dirty and 1, (dirty and 3) != 2)) {
            // A disabled state draws nothing: it sets the scope's d field to gw(state, changed, 1)
            // and returns before the row is drawn.
            if (!state.enabled) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = gw(state, changed, 1)
                    return
                }
                return
            }
            var dialogSlot = composer.Q()
            val empty = ag1.a
            if (dialogSlot === empty) {
                // The dialog flag starts as false the first time its slot holds the marker. It is
                // then shared with the trailing content hw(state, showDialog, 0) and the dismiss
                // callback.
                dialogSlot = rk6.z(false)
                composer.o0(dialogSlot)
            }
            val showDialog = dialogSlot as pm7
            val title = Texts.serverSectionTitle()
            val trailing = yl2.N(-1883623301, hw(state, showDialog, 0), composer)
            oqc.b(title, rowIconContent, trailing, composer, 3456)
            // Both branches call e0 with their own key and then r(false), so the same pairing of
            // calls happens whichever branch runs.
            if (showDialog.value as Boolean) {
                composer.e0(2114603601)
                // (dirty and 0xe) == 4 means state was reported as changed, and in that case the
                // dismiss callback k3(11, state, showDialog) is rebuilt.
                val stateChanged = (dirty and 0xe) == 4
                var dismissSlot = composer.Q()
                if (stateChanged || dismissSlot === empty) {
                    dismissSlot = k3(11, state, showDialog)
                    composer.o0(dismissSlot)
                }
                drc.a(
                    dismissSlot as f65, yl2.N(1160217448, gw(state, 2), composer), null,
                    yl2.N(-1688168982, hw(state, showDialog, 1), composer),
                    null, dialogTitleContent, dialogTextContent, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276
                )
                composer.r(false)
            } else {
                composer.e0(2116017232)
                composer.r(false)
            }
            oqc.c(null, 0.0f, 0L, composer, 0, 7)
        } else {
            composer.Y()
        }
        val scope = composer.v()
        if (scope != null) {
            // The scope's d field receives gw(state, changed, 3), the same call shape as the
            // disabled path but with index 3.
            scope.d = gw(state, changed, 3)
        }
    }

    @JvmStatic
    fun createImageBitmap(width: Int, height: Int, config: Int, defaultsMask: Int): gl {
        var configValue = config
        // When bit value 4 is set in defaultsMask, the config argument is replaced by 0.
        if ((defaultsMask and 4) != 0) {
            configValue = 0
        }
        val colorSpace = pa1.e
        // nq1.D is called twice with the same value, and only the second result is used as the
        // Bitmap.Config.
        nq1.D(configValue)
        val bitmapConfig = nq1.D(configValue)
        // Each pa1 constant maps to the ColorSpace.Named of the same name. The chain is tried in
        // order and the first match wins.
        val space: ColorSpace = if (q26.q(colorSpace, colorSpace)) {
            ColorSpace.get(ColorSpace.Named.SRGB)
        } else if (q26.q(colorSpace, pa1.q)) {
            ColorSpace.get(ColorSpace.Named.ACES)
        } else if (q26.q(colorSpace, pa1.r)) {
            ColorSpace.get(ColorSpace.Named.ACESCG)
        } else if (q26.q(colorSpace, pa1.o)) {
            ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        } else if (q26.q(colorSpace, pa1.j)) {
            ColorSpace.get(ColorSpace.Named.BT2020)
        } else if (q26.q(colorSpace, pa1.i)) {
            ColorSpace.get(ColorSpace.Named.BT709)
        } else if (q26.q(colorSpace, pa1.t)) {
            ColorSpace.get(ColorSpace.Named.CIE_LAB)
        } else if (q26.q(colorSpace, pa1.s)) {
            ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        } else if (q26.q(colorSpace, pa1.k)) {
            ColorSpace.get(ColorSpace.Named.DCI_P3)
        } else if (q26.q(colorSpace, pa1.l)) {
            ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        } else if (q26.q(colorSpace, pa1.g)) {
            ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        } else if (q26.q(colorSpace, pa1.h)) {
            ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        } else if (q26.q(colorSpace, pa1.f)) {
            ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        } else if (q26.q(colorSpace, pa1.m)) {
            ColorSpace.get(ColorSpace.Named.NTSC_1953)
        } else if (q26.q(colorSpace, pa1.p)) {
            ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        } else if (q26.q(colorSpace, pa1.n)) {
            ColorSpace.get(ColorSpace.Named.SMPTE_C)
        } else {
            val sdk = Build.VERSION.SDK_INT
            var parameters: ColorSpace.Rgb.TransferParameters? = null
            var named: ColorSpace? = null
            // BT2020_HLG and BT2020_PQ are looked up only on SDK 34 or newer, and OK_LAB only on
            // SDK 36 or newer.
            if (sdk >= 34) {
                named = if (q26.q(colorSpace, pa1.v)) {
                    ColorSpace.get(ColorSpace.Named.BT2020_HLG)
                } else if (q26.q(colorSpace, pa1.w)) {
                    ColorSpace.get(ColorSpace.Named.BT2020_PQ)
                } else {
                    null
                }
            }
            if (named == null && sdk >= 36) {
                named = if (q26.q(colorSpace, pa1.x)) {
                    ColorSpace.get(ColorSpace.Named.OK_LAB)
                } else {
                    null
                }
            }
            // With no named match, a custom ColorSpace.Rgb is built from the pa1 fields: name a,
            // white point d.a(), primaries h and transform i. It uses either transfer parameters
            // from g, or the functions from l and o with range e to f. A null colorSpace falls
            // back to sRGB.
            named ?: if (colorSpace != null) {
                val name = colorSpace.a
                val whitePoint = colorSpace.d.a()
                val transfer = colorSpace.g
                if (transfer != null) {
                    // TransferParameters receives the transfer fields b through g first and field
                    // a last.
                    parameters = ColorSpace.Rgb.TransferParameters(
                        transfer.b, transfer.c, transfer.d, transfer.e, transfer.f, transfer.g, transfer.a
                    )
                }
                val transform = colorSpace.i
                if (parameters != null) {
                    val primaries = colorSpace.h
                    val rgb = ColorSpace.Rgb(name, primaries, whitePoint, parameters)
                    // If the first transform entry is NaN, or the transform equals the one derived
                    // from the primaries, the primaries-based space is kept; otherwise the stored
                    // transform is used.
                    if (java.lang.Float.isNaN(transform[0]) || transform.contentEquals(rgb.transform)) {
                        rgb
                    } else {
                        ColorSpace.Rgb(name, transform, parameters)
                    }
                } else {
                    val primaries = colorSpace.h
                    val oetf = na1(0, colorSpace.l)
                    val eotf = na1(1, colorSpace.o)
                    ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, colorSpace.e, colorSpace.f)
                }
            } else {
                ColorSpace.get(ColorSpace.Named.SRGB)
            }
        }
        // Bitmap.createBitmap is called with a null DisplayMetrics, hasAlpha set to true and the
        // chosen color space, and the result is wrapped in gl.
        val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
        return gl(bitmap)
    }

    @JvmStatic
    fun SyncScheduleEditor(
        schedule: SyncSchedule,
        enabled: Boolean,
        interval: String,
        time: String,
        weekdayMask: Int,
        onScheduleChange: q65,
        onEnabledChange: q65,
        onIntervalChange: q65,
        onTimeChange: q65,
        onWeekdaysChange: q65,
        dg: dg1,
        changed: Int
    ) {
        val composer = dg as l95
        composer.g0(-256158488)
        // Each argument gets a three-bit group, starting at bit 1 and stepping by 3 bits. The
        // lowest bit of a group (2, 16, 128 and so on) marks the argument as unchanged, and the
        // bit above it (4, 32, 256 and so on) as changed. These are ORed onto changed to form
        // dirty.
        val dirty = changed or (if (composer.e(schedule.ordinal)) 4 else 2) or (if (composer.h(enabled)) 32 else 16) or
            (if (composer.g(interval)) 256 else 128) or
            (if (composer.g(time)) 2048 else 1024) or (if (composer.e(weekdayMask)) 16384 else 8192) or
            (if (composer.i(onScheduleChange)) 131072 else 65536) or
            (if (composer.i(onEnabledChange)) 1048576 else 524288) or
            (if (composer.i(onIntervalChange)) 8388608 else 4194304) or
            (if (composer.i(onTimeChange)) 67108864 else 33554432) or
            (if (composer.i(onWeekdaysChange)) 536870912 else 268435456)
        // 0x12492493 keeps bit 0 plus the unchanged bit of every group. When all ten groups report
        // unchanged and bit 0 is clear, the masked value is exactly 306783378, so the second
        // argument to V is false. Any changed group, or bit 0 being set, makes it true.
        if (composer.V(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            val fillWidth = ina.a
            val measurePolicy = kb1.a(g30(12.0f, true, vf(10)), ra9.j2, composer, 6)
            val compositeKey = composer.T.hashCode()
            val locals = composer.m()
            val modifier = cm5.y(composer, fillWidth)
            composer.i0()
            // composer.S chooses between composer.l(yg6.L2) and composer.r0(). The js6.H calls
            // that follow pass the measure policy, locals, composite key and modifier, with js6.E
            // called between the key and the modifier.
            if (composer.S) {
                composer.l(yg6.L2)
            } else {
                composer.r0()
            }
            js6.H(composer, ee3.d2, measurePolicy)
            js6.H(composer, ee3.Z, locals)
            js6.H(composer, ee3.e2, compositeKey)
            js6.E(composer)
            js6.H(composer, ee3.Y, modifier)
            // The schedule selector is drawn for every schedule; m57(4, schedule,
            // onScheduleChange) supplies its content.
            sq6.l(fillWidth, 0.0f, yl2.N(780722483, m57(4, schedule, onScheduleChange), composer), composer, 390, 2)
            val base = ki7.a
            val manual = SyncSchedule.Manual
            // The enable switch appears for every schedule except Manual. Its flag bits take the
            // enabled group (0x70) and the onEnabledChange group, shifted down by 12 into 0x380.
            if (schedule != manual) {
                composer.e0(-1378779825)
                p91.m(
                    Texts.enableScheduleLabel(), enabled, onEnabledChange, null, null,
                    f00.B0(base, "sync-schedule-enabled"), composer,
                    (dirty and 0x70) or 0x30000 or ((dirty shr 12) and 0x380), 24
                )
                composer.r(false)
            } else {
                composer.e0(-1378605884)
                composer.r(false)
            }
            // The interval field appears only for Interval. It uses keyboard options from ba6(3,
            // 0, 123) and a width built from ina.r(base, 0f, 320f, 1) combined with fillWidth.
            if (schedule == SyncSchedule.Interval) {
                composer.e0(-1378534801)
                val keyboardOptions = ba6(3, 0, 123)
                js6.c(
                    interval, onIntervalChange,
                    f00.B0(ina.r(base, 0.0f, 320.0f, 1).d(fillWidth), "sync-schedule-interval"), false, false, null,
                    sj.E, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    ((dirty shr 6) and 0xe) or 0x180180 or ((dirty shr 18) and 0x70), 12779520, 8224696
                )
                composer.r(false)
            } else {
                composer.e0(-1378227932)
                composer.r(false)
            }
            val daily = SyncSchedule.Daily
            val weekly = SyncSchedule.Weekly
            if (schedule != daily && schedule != weekly) {
                composer.e0(-1377792444)
                composer.r(false)
            } else {
                composer.e0(-1378124299)
                // The time field appears for Daily and Weekly. invalidTime is passed right after
                // sj.G and is true when toIntMinutes rejects the text, which is the same test
                // scheduleValidationError applies.
                val invalidTime = toIntMinutes(time) == null
                js6.c(
                    time, onTimeChange,
                    f00.B0(ina.r(base, 0.0f, 320.0f, 1).d(fillWidth), "sync-schedule-time"), false, false, null,
                    sj.F, null, null, null, sj.G, invalidTime, null, null, null, true, 0, 0, null, null, composer,
                    ((dirty shr 9) and 0xe) or 0x180180 or ((dirty shr 21) and 0x70), 12583296, 8245176
                )
                composer.r(false)
            }
            if (schedule == weekly) {
                composer.e0(-1377728801)
                val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
                var weekdaysLabel: String?
                if (bundle != null) {
                    weekdaysLabel = when (bundle.variant) {
                        0 -> TextBundle.weekdaysLabel
                        else -> TextBundle.weekdaysLabelAlt
                    }
                    if (weekdaysLabel == null) {
                        weekdaysLabel = TextBundle.weekdaysLabel
                    }
                } else {
                    weekdaysLabel = TextBundle.weekdaysLabel
                }
                q9c.b(weekdaysLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
                // The weekday controls come from bsb(weekdayMask, onWeekdaysChange), placed under
                // the localized weekday label.
                sj.j(
                    null, g30(8.0f, true, vf(10)), null, null, 0, 0,
                    yl2.N(801816727, bsb(weekdayMask, onWeekdaysChange), composer), composer, 1572912, 61
                )
                // Outside 1..127 the noWeekdaysSelected text is shown, matching the range that
                // scheduleValidationError enforces.
                if (1 <= weekdayMask && weekdayMask < 128) {
                    composer.e0(-1377180380)
                } else {
                    composer.e0(-460068348)
                    q9c.b(
                        Texts.noWeekdaysSelected(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262142
                    )
                }
                // Neither inner branch calls r(false) itself, so these two calls pair with the
                // inner e0 and with the weekly e0 above.
                composer.r(false)
                composer.r(false)
            } else {
                composer.e0(-1377170460)
                composer.r(false)
            }
            // The platform hint is drawn for every schedule, after any weekday controls.
            q9c.b(platformScheduleHint(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            if (schedule != manual) {
                composer.e0(-460064022)
                val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
                var footer: String?
                if (bundle != null) {
                    footer = when (bundle.variant) {
                        0 -> TextBundle.scheduleFooter
                        else -> TextBundle.scheduleFooterAlt
                    }
                    if (footer == null) {
                        footer = TextBundle.scheduleFooter
                    }
                } else {
                    footer = TextBundle.scheduleFooter
                }
                q9c.b(footer, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            } else {
                composer.e0(-1377040508)
            }
            // This r(false) pairs with whichever footer e0 call ran in the branches above.
            composer.r(false)
            composer.r(true)
        } else {
            composer.Y()
        }
        val scope = composer.v()
        if (scope != null) {
            // The scope's d field receives pl4 with every argument and the original changed value,
            // not dirty.
            scope.d = pl4(
                schedule, enabled, interval, time, weekdayMask, onScheduleChange, onEnabledChange,
                onIntervalChange, onTimeChange, onWeekdaysChange, changed
            )
        }
    }

    @JvmStatic
    fun addPrimeInverse(z: IntArray) {
        // Adds 1 at word 0 and at word 2, carrying word 0's overflow into word 1 and word 1's
        // overflow into word 2. reduceField and reduce32Field use it for their final adjustment.
        val c0 = (z[0].toLong() and 0xffffffffL) + 1L
        z[0] = c0.toInt()
        var c = c0 shr 32
        if (c != 0L) {
            val c1 = c + (z[1].toLong() and 0xffffffffL)
            z[1] = c1.toInt()
            c = c1 shr 32
        }
        val c2 = (0xffffffffL and z[2].toLong()) + 1L + c
        z[2] = c2.toInt()
        // A carry out of word 2 is passed to bk6.M(6, 3, z).
        if ((c2 shr 32) != 0L) {
            bk6.M(6, 3, z)
        }
    }

    /**
     * Sums the distances between neighbouring nodes and reports whether they spread more along x
     * than along y.
     */
    @JvmStatic
    fun isStackedHorizontally(list: ArrayList<*>): Boolean {
        // Lists with fewer than two nodes skip all measurement and count as horizontal.
        if (list.size >= 2) {
            val deltas: List<*>
            if (list.size <= 1) {
                deltas = EmptyItems.c
            } else {
                val result = ArrayList<ia8>()
                var previous = list[0]
                val last = list.size - 1
                var index = 0
                while (index < last) {
                    index++
                    val current = list[index]
                    val currentNode = current as y9a
                    val previousNode = previous as y9a
                    // g().c() packs two floats: x in the high 32 bits and y in the low 32 bits.
                    // Only absolute differences between neighbouring nodes are used, so the
                    // direction of travel does not matter.
                    val dx = Math.abs(
                        Float.fromBits((previousNode.g().c() shr 32).toInt()) -
                            Float.fromBits((currentNode.g().c() shr 32).toInt())
                    )
                    val dy = Math.abs(
                        Float.fromBits((previousNode.g().c() and 0xffffffffL).toInt()) -
                            Float.fromBits((currentNode.g().c() and 0xffffffffL).toInt())
                    )
                    // |dx| goes into the high half and |dy| into the low half, the same layout as
                    // the positions.
                    val packed = (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
                    result.add(ia8(packed))
                    previous = current
                }
                deltas = result
            }
            val sum: Long
            // A single delta is used as it is; two or more are folded from the first onward with
            // ia8.h.
            if (deltas.size == 1) {
                sum = (CollectionsKt.G0(deltas) as ia8).a
            } else {
                if (deltas.isEmpty()) {
                    lw6.c("Empty collection can't be reduced.")
                }
                var accumulated = CollectionsKt.G0(deltas)
                val lastIndex = deltas.size - 1
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (deltas[index] as ia8).a
                        val total = ia8.h((accumulated as ia8).a, next)
                        accumulated = ia8(total)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                sum = (accumulated as ia8).a
            }
            val x = Float.fromBits((sum shr 32).toInt())
            // The result is true only when the y total is strictly less than the x total, so equal
            // spread counts as vertical. Example: nodes at (0,0), (100,5) and (200,10) give x 200
            // and y 10, so true.
            if (!(Float.fromBits((0xffffffffL and sum).toInt()) < x)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun checkDiscriminatorConflict(json: a56, serializer: e86, actualSerializer: e86, discriminator: String) {
        val descriptor = actualSerializer.descriptor
        // av2.V(json, descriptor) runs on every call, before the name check.
        av2.V(json, descriptor)
        // The call fails only when the names from b8d.r(descriptor) include the discriminator. In
        // ALL_JSON_OBJECTS mode with equal base and actual names, the message mentions that mode;
        // otherwise it names the base class.
        if (b8d.r(descriptor).contains(discriminator)) {
            val baseName = serializer.descriptor.a()
            val actualName = actualSerializer.descriptor.a()
            val message = qj0.k(
                h42.p(
                    "Class '", actualName, "' cannot be serialized ",
                    if (json.a.j == u21.ALL_JSON_OBJECTS && q26.q(baseName, actualName)) {
                        "in ALL_JSON_OBJECTS class discriminator mode"
                    } else {
                        pv9.p('\'', "as base class '", baseName)
                    },
                    " because it has property name that conflicts with JSON class discriminator '"
                ),
                discriminator,
                "'."
            )
            throw t56(
                message,
                "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.",
                null,
                8
            )
        }
    }

    @JvmStatic
    fun checkPolymorphicKind(kind: tv6) {
        // kba, ez8 and zv8 kinds each get their own vf.p message, checked in that order. Every
        // other kind returns without any call.
        if (kind !is kba) {
            if (kind !is ez8) {
                if (kind !is zv8) {
                    return
                }
                vf.p("Actual serializer for polymorphic cannot be polymorphic itself")
                return
            }
            vf.p("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
            return
        }
        vf.p("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
    }

    /**
     * Validates an HTTP header name.
     */
    @JvmStatic
    fun checkHeaderName(name: String) {
        // Allowed characters are 0x21 through 0x7e, so space, control characters, DEL and
        // non-ASCII are rejected, and only the first bad one is reported. Example: "X Y" reports
        // 0x20 at index 1. An empty name goes to vf.q.
        if (name.length > 0) {
            for (i in name.indices) {
                val c = name[i]
                if (c.code < 0x21 || c.code >= 0x7f) {
                    vf.k(etc.i(arrayOf(c.code, i, name), "Unexpected char %#04x at %d in header name: %s"))
                    break
                }
            }
            return
        }
        vf.q("name is empty")
    }

    /**
     * Validates an HTTP header value; the value is left out of the message for sensitive headers.
     */
    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        // Unlike names, values accept tab and space: 0x20 through 0x7e plus '\t'. An empty value
        // passes. When etc.q(name) is true, the value itself is left out of the message.
        for (i in value.indices) {
            val c = value[i]
            val v = c.code
            if (c != '\t' && (v < 0x20 || v >= 0x7f)) {
                vf.k(
                    etc.i(arrayOf(c.code, i, name), "Unexpected char %#04x at %d in %s value") +
                        (if (etc.q(name)) "" else ": " + value)
                )
                return
            }
        }
    }

    @JvmStatic
    fun classDiscriminator(json: a56, descriptor: fba): String {
        // The first h56 annotation on the descriptor wins; without one, the configuration's g
        // value is returned.
        for (annotation in descriptor.annotations) {
            if (annotation is h56) {
                return annotation.discriminator
            }
        }
        return json.a.g
    }

    @JvmStatic
    fun openTlsSocket(host: String, port: Int, trustManager: ServerTrustManager): SSLSocket {
        // The context gets no key managers (null), only the supplied trust manager, and a new
        // SecureRandom. The server's certificates are therefore checked only by that trust
        // manager.
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val bundle = Texts.byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
        var connecting: MessageTemplate?
        if (bundle != null) {
            connecting = when (bundle.variant) {
                0 -> TextBundle.connectingTemplate
                else -> TextBundle.connectingTemplateAlt
            }
            if (connecting == null) {
                connecting = TextBundle.connectingTemplate
            }
        } else {
            connecting = TextBundle.connectingTemplate
        }
        val args = arrayOfNulls<String>(2)
        args[0] = host
        val portText = port.toString()
        args[1] = portText
        val message = TemplateFormatter.fill(args, connecting!!.text)
        val threadTag = LogContext.tag()
        // The log line is "[", ko5.u(), "] [DEBUG] [", the thread tag and "] ", followed by the
        // filled connecting text, and it is written through AppLog.write at DEBUG.
        val line = h42.p("[", ko5.u(), "] [DEBUG] [", threadTag, "] ").append(message).toString()
        AppLog.write(LogLevel.DEBUG, null, line)
        // createSocket(host, port) returns a connected socket before the protocols are narrowed.
        // From this point any failure closes it in the catch block.
        val socket = context.socketFactory.createSocket(host, port) as SSLSocket
        try {
            val supportedProtocols = socket.supportedProtocols
            val enabledProtocols = ArrayList<String>()
            // Of the supported protocols, only TLSv1.2 and TLSv1.3 stay enabled. If the platform
            // supports neither, the enabled list is empty.
            for (protocol in supportedProtocols) {
                if (q26.q(protocol, "TLSv1.2") || q26.q(protocol, "TLSv1.3")) {
                    enabledProtocols.add(protocol)
                }
            }
            socket.enabledProtocols = enabledProtocols.toTypedArray()
            // ALPN has to be requested before startHandshake, because protocol negotiation takes
            // place inside the handshake.
            AlpnSupport.requestProtocol(socket)
            val byLanguage = Texts.byLanguage
            val stepBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
            var handshake: StepTemplate?
            if (stepBundle != null) {
                handshake = when (stepBundle.variant) {
                    0 -> TextBundle.handshakeTemplate
                    else -> TextBundle.handshakeTemplateAlt
                }
                if (handshake == null) {
                    handshake = TextBundle.handshakeTemplate
                }
            } else {
                handshake = TextBundle.handshakeTemplate
            }
            val handshakeText = handshake!!.text
            ko5.d(TemplateFormatter.fill(arrayOf(host), handshakeText))
            socket.startHandshake()
            // If negotiation did not succeed, the missing text is logged through ko5.v with the
            // protocol id and host, and HandshakeException is thrown; the catch block then closes
            // the socket.
            if (!AlpnSupport.isNegotiated(socket)) {
                val errorBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
                var missing: ErrorTemplate?
                if (errorBundle != null) {
                    missing = when (errorBundle.variant) {
                        0 -> TextBundle.alpnMissingTemplate
                        else -> TextBundle.alpnMissingTemplateAlt
                    }
                    if (missing == null) {
                        missing = TextBundle.alpnMissingTemplate
                    }
                } else {
                    missing = TextBundle.alpnMissingTemplate
                }
                val missingText = missing!!.text
                ko5.v(TemplateFormatter.fill(arrayOf("teldalor/1", host), missingText))
                throw HandshakeException("missing ALPN teldalor/1", null)
            }
            val doneBundle = byLanguage.get(LocaleState.currentLanguage()) as TextBundle?
            var connected: MessageTemplate?
            if (doneBundle != null) {
                connected = when (doneBundle.variant) {
                    0 -> TextBundle.connectedTemplate
                    else -> TextBundle.connectedTemplateAlt
                }
                if (connected == null) {
                    connected = TextBundle.connectedTemplate
                }
            } else {
                connected = TextBundle.connectedTemplate
            }
            val connectedText = connected!!.text
            ko5.k(TemplateFormatter.fill(arrayOf(host, "teldalor/1"), connectedText))
            return socket
        } catch (e: Throwable) {
            // Errors from close are swallowed, so the original throwable is the one that gets
            // rethrown.
            try {
                socket.close()
            } catch (_: Throwable) {
            }
            throw e
        }
    }

    /**
     * Decodes a chunk of bytes, splitting off skipped leading bytes and an incomplete trailing
     * sequence, and flags whether the text is free of decoding errors and control characters.
     */
    @JvmStatic
    fun decodeChunk(
        decoder: TextDecoder,
        encoding: TextEncoding,
        bytes: ByteArray,
        offset: Long,
        alignStart: Boolean,
        holdIncompleteTail: Boolean,
        skipBom: Boolean,
        skipLeadByte: Boolean,
        skipLeadPair: Boolean
    ): DecodedText {
        val length = bytes.size
        // Empty input gives empty text marked as valid, with both byte slices empty.
        if (length == 0) {
            return DecodedText("", ByteArray(0), ByteArray(0), true, false)
        }
        var start: Int
        // A BOM is skipped only at offset 0 with skipBom set: 3 bytes for ordinal 1, 2 bytes for
        // ordinals 2 and 3, and none otherwise. The skip is capped at the chunk size.
        if (offset == 0L && skipBom) {
            val bomKind = encoding.ordinal
            start = if (bomKind != 1) {
                if (bomKind != 2 && bomKind != 3) 0 else 2
            } else {
                3
            }
            val size = bytes.size
            if (start > size) {
                start = size
            }
        } else {
            start = 0
        }
        val kind = encoding.ordinal
        val tail: Int
        if (kind != 1) {
            if (kind != 2 && kind != 3) {
                if (kind != 4) {
                    tail = 0
                } else {
                    // For ordinal 4, skipLeadByte drops one byte. The scan then advances one step
                    // over a byte below 128, and two steps over a byte of 128 or more that is
                    // followed by a byte isUtf8Continuation accepts. It stops at the first byte
                    // that fits neither case, and only a stop on the last byte, with
                    // holdIncompleteTail set, makes a one-byte tail.
                    if (skipLeadByte && start < bytes.size) {
                        start++
                    }
                    var pos = start
                    var incomplete = false
                    while (pos < bytes.size) {
                        if ((bytes[pos].toInt() and 0xff) < 128) {
                            pos++
                            continue
                        }
                        val nextPos = pos + 1
                        if (nextPos < bytes.size && isUtf8Continuation(bytes[nextPos])) {
                            pos += 2
                            continue
                        }
                        if (holdIncompleteTail && pos == bytes.size - 1) {
                            incomplete = true
                        }
                        break
                    }
                    tail = if (incomplete) 1 else 0
                }
            } else {
                // Ordinals 2 and 3 work in byte pairs. skipLeadPair drops two more bytes when they
                // exist, and alignStart drops one byte when the offset, less 2 if skipBom is set,
                // is odd.
                if (skipLeadPair) {
                    val skipped = start + 2
                    if (skipped <= bytes.size) {
                        start = skipped
                    }
                }
                if (alignStart && (offset - (if (skipBom) 2L else 0L)) % 2L != 0L && start < bytes.size) {
                    start++
                }
                // Example: offset 5, skipBom false, alignStart true and 10 bytes give start 1 and
                // 9 remaining bytes. That is odd, so with holdIncompleteTail the last byte becomes
                // the tail and bytes 1 to 8 are decoded.
                tail = if (!holdIncompleteTail || (bytes.size - start) % 2 == 0) 0 else 1
            }
        } else {
            // For ordinal 1, alignStart skips up to three leading bytes of the form 10xxxxxx.
            // Example: 0x80, 0x80, 0x41 starts decoding at index 2.
            if (alignStart) {
                var pos = start
                while (pos < Math.min(start + 3, bytes.size) && (bytes[pos].toInt() and 0xc0) == 128) {
                    pos++
                }
                start = pos
            }
            tail = if (holdIncompleteTail) incompleteTailLength(start, bytes) else 0
        }
        val end = bytes.size - tail
        // On short chunks the skipped bytes and the tail can overlap. In that case empty text is
        // returned, marked invalid, and no bytes are handed back.
        if (end < start) {
            return DecodedText("", ByteArray(0), ByteArray(0), false, false)
        }
        // Only the bytes between start and end are decoded, with false as the last argument to
        // decode.
        val result = decoder.decode(y30.x0(bytes, start, end), encoding, false)
        val text = result.text
        var index = 0
        val hasControl: Boolean
        while (true) {
            if (index >= text.length) {
                hasControl = false
                break
            }
            val c = text[index]
            // NUL, or any character below space other than tab, LF and CR, counts as a control
            // character, and the scan stops at the first one.
            if (c == '\u0000' || (c < ' ' && c != '\t' && c != '\n' && c != '\r')) {
                hasControl = true
                break
            }
            index++
        }
        // The leading bytes before start and the trailing bytes from end onward are returned with
        // the text. The flag is true only when the decoder reported nothing malformed and no
        // control character was found.
        return DecodedText(
            text,
            y30.x0(bytes, 0, start),
            y30.x0(bytes, end, bytes.size),
            !result.malformed && !hasControl,
            false
        )
    }

    @JvmStatic
    fun asCancellable(flow: kx4): kx4 {
        // Flows that are already zva or p33 are returned unchanged, so calling this on its own
        // result gives back the same object.
        if (flow is zva) {
            return flow
        }
        if (flow is p33) {
            return flow
        }
        return p33(flow)
    }

    @JvmStatic
    fun thenElement(modifier: ni7, key: yh, factory: u65): ni7 {
        return modifier.d(g63(key, factory))
    }

    @JvmStatic
    fun dropFirst(flow: kx4, count: Int): fy4? {
        // A count of 0 is accepted. A negative count is reported through vf.k with the count in
        // the message, and null is returned.
        if (count >= 0) {
            return fy4(flow, count, 0)
        }
        vf.k(sf8.j(count, "Drop count should be non-negative, but had "))
        return null
    }

    /**
     * Emits the value and then aborts the collection on behalf of the owner.
     */
    @JvmStatic
    suspend fun emitAndAbort(collector: lx4, value: Any?, owner: Any?) {
        // The throw follows every emission that returns, so this function never completes
        // normally.
        collector.k(value)
        throw l2(owner)
    }

    @JvmStatic
    fun dataFromByteArray(bytes: ByteArray): cw1? {
        // The size limit is checked before any parsing, the same 10240 bytes that dataToByteArray
        // enforces after writing.
        if (bytes.size <= 10240) {
            if (bytes.size == 0) {
                return cw1.b
            }
            val map = LinkedHashMap<String, Any?>()
            try {
                val input = ByteArrayInputStream(bytes)
                val header = ByteArray(2)
                // A one-byte input leaves header[1] at 0, so it is never mistaken for a
                // serialization stream.
                input.read(header)
                // Java serialization stream magic 0xACED
                val isSerialized = header[0].toInt() == -84 && header[1].toInt() == -19
                // ByteArrayInputStream.reset goes back to the mark, which is position 0 when no
                // mark was set, so whichever reader is chosen starts again at the first byte.
                input.reset()
                if (isSerialized) {
                    // This form holds an int count followed by pairs of a UTF key and an object.
                    // Every class it names has to pass the allow list in valueObjectInputStream.
                    valueObjectInputStream(input).use { stream ->
                        val count = stream.readInt()
                        for (i in 0 until count) {
                            map.put(stream.readUTF(), stream.readObject())
                        }
                    }
                } else {
                    DataInputStream(input).use { stream ->
                        val magic = stream.readShort()
                        // These are the short -21521 and version 1 that dataToByteArray writes; a
                        // mismatch in either is reported through atc.i.
                        if (magic.toInt() == -21521) {
                            val version = stream.readShort()
                            if (version.toInt() != 1) {
                                atc.i(sf8.j(version.toInt(), "Unsupported version number: "))
                            }
                        } else {
                            atc.i(sf8.j(magic.toInt(), "Magic number doesn't match: "))
                        }
                        val count = stream.readInt()
                        for (i in 0 until count) {
                            // The value is read before its key, in the same order that writeData
                            // writes them.
                            val value = readValue(stream, stream.readByte())
                            map.put(stream.readUTF(), value)
                        }
                    }
                }
            } catch (e: IOException) {
                r07.k().g(rx1.a, "Error in Data#fromByteArray: ", e)
            } catch (e: ClassNotFoundException) {
                r07.k().g(rx1.a, "Error in Data#fromByteArray: ", e)
            }
            return cw1(map)
        }
        vf.p("Data cannot occupy more than 10240 bytes when serialized")
        return null
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readValue(stream: DataInputStream, type: Byte): Serializable? {
        // The tags match writeData: 0 is null, 1 to 7 are scalars, and 8 to 14 are boxed arrays of
        // the same element types in the same order.
        val tag = type.toInt()
        if (tag == 0) {
            return null
        }
        if (tag == 1) {
            return stream.readBoolean()
        }
        if (tag == 2) {
            return stream.readByte()
        }
        if (tag == 3) {
            return stream.readInt()
        }
        if (tag == 4) {
            return stream.readLong()
        }
        if (tag == 5) {
            return stream.readFloat()
        }
        if (tag == 6) {
            return stream.readDouble()
        }
        if (tag == 7) {
            return stream.readUTF()
        }
        if (tag == 8) {
            // A negative count makes arrayOfNulls throw NegativeArraySizeException. That is not an
            // IOException, so dataFromByteArray does not catch it; the same holds for every array
            // tag below.
            val count = stream.readInt()
            val values = arrayOfNulls<Boolean>(count)
            for (i in 0 until count) {
                values[i] = stream.readBoolean()
            }
            return values
        }
        if (tag == 9) {
            val count = stream.readInt()
            val values = arrayOfNulls<Byte>(count)
            for (i in 0 until count) {
                values[i] = stream.readByte()
            }
            return values
        }
        if (tag == 10) {
            val count = stream.readInt()
            val values = arrayOfNulls<Int>(count)
            for (i in 0 until count) {
                values[i] = stream.readInt()
            }
            return values
        }
        if (tag == 11) {
            val count = stream.readInt()
            val values = arrayOfNulls<Long>(count)
            for (i in 0 until count) {
                values[i] = stream.readLong()
            }
            return values
        }
        if (tag == 12) {
            val count = stream.readInt()
            val values = arrayOfNulls<Float>(count)
            for (i in 0 until count) {
                values[i] = stream.readFloat()
            }
            return values
        }
        if (tag == 13) {
            val count = stream.readInt()
            val values = arrayOfNulls<Double>(count)
            for (i in 0 until count) {
                values[i] = stream.readDouble()
            }
            return values
        }
        if (tag == 14) {
            val count = stream.readInt()
            val values = arrayOfNulls<String>(count)
            for (i in 0 until count) {
                var value: String? = stream.readUTF()
                // Sentinel written in place of null entries
                if (q26.q(value, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                    value = null
                }
                values[i] = value
            }
            return values
        }
        // An unknown tag is reported through vf.p, and null is returned.
        vf.p(sf8.j(tag, "Unsupported type "))
        return null
    }

    @JvmStatic
    fun errorOutlineIcon(): hw5 {
        // The first call builds a 24 by 24 vector and stores it in cachedErrorOutline; every later
        // call returns that stored icon.
        val cached = cachedErrorOutline
        if (cached != null) {
            return cached
        }
        val builder = gw5("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = eta(w91.b)
        val path = f10(1, false)
        path.k(11.0f, 15.0f)
        path.h(2.0f)
        path.p(2.0f)
        path.h(-2.0f)
        path.d()
        pv9.z(path, 11.0f, 7.0f, 2.0f, 6.0f)
        path.h(-2.0f)
        path.d()
        path.k(11.99f, 2.0f)
        path.e(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.n(4.47f, 10.0f, 9.99f, 10.0f)
        path.e(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
        path.m(17.52f, 2.0f, 11.99f, 2.0f)
        path.d()
        path.k(12.0f, 20.0f)
        path.f(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
        path.n(3.58f, -8.0f, 8.0f, -8.0f)
        path.n(8.0f, 3.58f, 8.0f, 8.0f)
        path.n(-3.58f, 8.0f, -8.0f, 8.0f)
        path.d()
        // The path is filled with eta(w91.b) and added to the builder through gw5.d before
        // builder.e() produces the icon.
        gw5.d(builder, path.a, 0, fill)
        val icon = builder.e()
        cachedErrorOutline = icon
        return icon
    }

    @JvmStatic
    fun rotatedHue(sourceColor: if5, hues: DoubleArray, rotations: DoubleArray): Double {
        // The cap keeps hues[index + 1] inside the array: n hues make n - 1 intervals, and
        // rotations past that count are never read.
        val count = Math.min(hues.size - 1, rotations.size)
        val hue = sourceColor.b
        var index = 0
        var rotation: Double
        while (true) {
            if (index >= count) {
                rotation = hue
                break
            }
            // Interval i matches when hues[i] <= hue < hues[i + 1], and the first matching
            // interval wins.
            if (!(hue >= hues[index]) || !(hue < hues[index + 1])) {
                index++
                continue
            }
            // Example: hue 100, hues [0, 180, 360] and rotations [15, 30] select interval 0 and
            // give 115. A rotation of -30 is brought to 330 here and gives 70.
            rotation = rotations[index] % 360.0
            if (rotation < 0.0) {
                rotation += 360.0
            }
            break
        }
        // When hues has at most one entry or rotations is empty, 0 is added, so the hue is only
        // brought into the range 0 to 360.
        val result = (hue + (if (Math.min(hues.size - 1, rotations.size) <= 0) 0.0 else rotation)) % 360.0
        return if (result < 0.0) result + 360.0 else result
    }

    @JvmStatic
    fun isActionable(config: t9a): Boolean {
        val stateKey = caa.s
        val entries = config.c
        val state = entries.g(stateKey)
        // Returns true when the caa.s entry is not ko5.y, as compared by q26.q, and entries.b
        // holds for s9a.g or for s9a.h.
        return !q26.q(state, ko5.y) && (entries.b(s9a.g) || entries.b(s9a.h))
    }

    @JvmStatic
    fun multiplyField(x: IntArray, y: IntArray, z: IntArray) {
        val tt = IntArray(12)
        // pv6.F fills a 12-word buffer from x and y, and reduceField then folds it into z. z may
        // be the same array as x or y because both are read before z is written.
        pv6.F(x, y, tt)
        reduceField(tt, z)
    }
}
