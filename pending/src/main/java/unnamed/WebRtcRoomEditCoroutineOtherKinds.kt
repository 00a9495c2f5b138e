/*
 * Implements one resumable state machine that several suspend lambdas share, and the variant fixed
 * at construction selects the body that w() runs. Each constructor stores the lambda's inputs in
 * the five captured slots, each in its own order. q() casts the receiver, and u() builds a fresh
 * WebRtcRoomEditCoroutine from those slots, also placing the receiver into a slot for some
 * variants; that instance is then started with unit. Inside w(), label marks the suspension point:
 * before each suspending call a body writes the next label and spills the locals it will need back
 * into captured fields, then reads them again on resumption.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen
import java.io.EOFException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

// Cases of WebRtcRoomEditCoroutine for the variants that nothing in the program constructs (0 to
// 6, 9 to 12); kept out of the build. Variants 7 and 8 are in WebRtcRoomEditCoroutine.
// 多个挂起 lambda 共用的实现，variant 决定执行哪一段
class WebRtcRoomEditCoroutineOtherKinds : heb, u65 {
    /**
     * Resume point inside w(): 0 on a fresh instance and set before every suspending call; any
     * label a branch does not list makes it throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed per instance and selects the branch in q(), u() and w(); the first two constructors
     * hard-code 12 and 3, and the others take it as an argument.
     */
    val variant: Int
    var captured: Any? = null
    var captured1: Any? = null
    var captured2: Any? = null
    /**
     * Unlike the other slots this one is read-only, so every constructor assigns it; the bodies
     * only read inputs from it and never spill state into it across a suspension.
     */
    val captured3: Any?
    var captured4: Any? = null

    /**
     * Variant 12 form: screen, repository, draft, onSaved and snackbarHost go to captured through
     * captured4, the slots the final else branch of w() reads them from.
     */
    constructor(
        screen: WebRtcRoomEditScreen,
        repository: RoomRepository,
        draft: RoomDraft,
        onSaved: vc0,
        snackbarHost: qqa,
        completion: nl1,
    ) : super(2, completion) {
        variant = 12
        captured = screen
        captured1 = repository
        captured2 = draft
        captured3 = onSaved
        captured4 = snackbarHost
    }

    /**
     * Variant 3 form: the slots are filled out of order (loader in captured4, loading in
     * captured2, error in captured3, items in captured, hasMore in captured1), matching the reads
     * in variant 3 of w() and u().
     */
    constructor(
        loader: v65,
        loading: pm7,
        error: pm7,
        items: pm7,
        hasMore: pm7,
        completion: nl1,
    ) : super(2, completion) {
        variant = 3
        captured4 = loader
        captured2 = loading
        captured3 = error
        captured = items
        captured1 = hasMore
    }

    /**
     * Two-input form: only captured2 and captured3 are set, and captured, captured1 and captured4
     * stay null until a body writes them.
     */
    constructor(first: Any?, second: Any?, completion: nl1, variant: Int) : super(2, completion) {
        this.variant = variant
        captured2 = first
        captured3 = second
    }

    /**
     * Three-input form: fills captured1 through captured3 and leaves captured and captured4 null.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: nl1, variant: Int) : super(2, completion) {
        this.variant = variant
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Four-input form: fills captured through captured3 and leaves captured4 null.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: nl1,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        captured = first
        captured1 = second
        captured2 = third
        captured3 = fourth
    }

    /**
     * Five-input form: the first input goes to captured4 and the rest shift into captured through
     * captured3; u() passes the slots back in that same order (captured4 first) for variants 0, 1
     * and 11.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: nl1,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        captured4 = first
        captured = second
        captured1 = third
        captured2 = fourth
        captured3 = fifth
    }

    // variant 8's constructor: see WebRtcRoomEditCoroutine

    /**
     * Every invocation runs on a new instance from u(), so each run starts at label 0. The
     * receiver is cast by variant: String for 4, ProduceStateScopeImpl for 7 and 8, m2a for 9, and CoroutineScope for all
     * others.
     */
    override fun q(o: Any?, o1: Any?): Any? {
        val unit = pnc.a
        return when (variant) {
            4 -> (u(CompletionBridge.of(o1) as nl1, o as String) as WebRtcRoomEditCoroutine).w(unit)
            // variants 7, 8: see WebRtcRoomEditCoroutine
            9 -> (u(CompletionBridge.of(o1) as nl1, o as m2a) as WebRtcRoomEditCoroutine).w(unit)
            else -> (u(CompletionBridge.of(o1) as nl1, o as CoroutineScope) as WebRtcRoomEditCoroutine).w(unit)
        }
    }

    /**
     * Builds the per-invocation instance. Variants 4, 5 and 6 store the receiver in captured4, 9
     * in captured and 10 in captured1, while 0, 1, 2, 3, 11 and 12 ignore it; variants 3 and 12
     * cast their slots to the typed constructor parameters, so a slot of the wrong type fails
     * here.
     */
    override fun u(nl: nl1, o: Any?): nl1 {
        return when (variant) {
            0 -> WebRtcRoomEditCoroutine(captured4, captured, captured1, captured2, captured3, nl, 0)
            1 -> WebRtcRoomEditCoroutine(captured4, captured, captured1, captured2, captured3, nl, 1)
            2 -> WebRtcRoomEditCoroutine(captured2, captured3, nl, 2)
            3 -> WebRtcRoomEditCoroutine(
                captured4 as v65,
                captured2 as pm7,
                captured3 as pm7,
                captured as pm7,
                captured1 as pm7,
                nl,
            )
            4 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured, captured1, captured2, captured3, nl, 4)
                coroutine.captured4 = o
                coroutine
            }
            5 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured, captured1, captured2, captured3, nl, 5)
                coroutine.captured4 = o
                coroutine
            }
            6 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured, captured1, captured2, captured3, nl, 6)
                coroutine.captured4 = o
                coroutine
            }
            // variant 7: see WebRtcRoomEditCoroutine
            // variant 8: see WebRtcRoomEditCoroutine
            9 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured1, captured2, captured3, nl, 9)
                coroutine.captured = o
                coroutine
            }
            10 -> {
                val coroutine = WebRtcRoomEditCoroutine(captured2, captured3, nl, 10)
                coroutine.captured1 = o
                coroutine
            }
            11 -> WebRtcRoomEditCoroutine(captured4, captured, captured1, captured2, captured3, nl, 11)
            else -> WebRtcRoomEditCoroutine(
                captured as WebRtcRoomEditScreen,
                captured1 as RoomRepository,
                captured2 as RoomDraft,
                captured3 as vc0,
                captured4 as qqa,
                nl,
            )
        }
    }

    /**
     * Runs the body for variant from the current label. When a call suspends it returns the
     * COROUTINE_SUSPENDED marker, and the same instance is later re-entered with that call's
     * result in p1; otherwise it returns the body's value, which is unit for most variants.
     */
    override fun w(p1: Any?): Any? {
        val unit = pnc.a
        val suspended = cq1.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                // The folder list is read before anything suspends, so both messages and the
                // removal loop use the same count.
                val list = captured as List<*>
                val result: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val snackbarHost = captured4 as qqa
                        // Template choice: with no entry for the current locale the default format
                        // is used; an entry with variant 0 also gives the default, and any other
                        // variant gives the alternate format, falling back to the default when
                        // that is null.
                        val strings = AppStrings.byLocale[k77.w()] as ErrorMessages?
                        val text = if (strings != null) {
                            when (strings.variant) {
                                0 -> LocalizedStrings.pendingCountFormat
                                else -> LocalizedStrings.pendingCountFormatAlt
                            } ?: LocalizedStrings.pendingCountFormat
                        } else {
                            LocalizedStrings.pendingCountFormat
                        }
                        // The count is the only template argument; with three folders the template
                        // receives "3".
                        val message = TemplateFormatter.format(arrayOf(list.size.toString()), text.template)
                        val actionLabel = AppStrings.confirmActionLabel()
                        // Set before the call so that, if it suspends, the resumed run enters
                        // label 1 and takes p1 as the result.
                        label = 1
                        result = fj6.Y(snackbarHost, message, actionLabel, true, lqa.Short, this)
                        if (result === suspended) return suspended
                    }
                    1 -> {
                        rk6.J(p1)
                        result = p1
                    }
                    // Resuming after the second message has nothing left to do.
                    2 -> {
                        rk6.J(p1)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Any outcome other than ActionPerformed ends the run with nothing changed, so
                // folders are removed only after that action.
                if ((result as yqa) != yqa.ActionPerformed) return unit
                val manager = captured1 as SyncManager
                // Removes the folders one id at a time; an empty list removes nothing but still
                // resets both states and reports "0".
                for (folder in list) {
                    manager.remove((folder as SyncFolder).id)
                }
                (captured2 as pm7).setValue(false)
                (captured3 as pm7).setValue(EmptySet.c)
                val snackbarHost = captured4 as qqa
                val strings = AppStrings.byLocale[k77.w()] as ErrorMessages?
                val text = if (strings != null) {
                    when (strings.variant) {
                        0 -> LocalizedStrings.doneCountFormat
                        else -> LocalizedStrings.doneCountFormatAlt
                    } ?: LocalizedStrings.doneCountFormat
                } else {
                    LocalizedStrings.doneCountFormat
                }
                val message = TemplateFormatter.format(arrayOf(list.size.toString()), text.template)
                label = 2
                // The run ends after this call either way; if it suspends, label 2 makes the
                // resumed run return unit straight away.
                if (fj6.Z(snackbarHost, message, null, null, this, 14) !== suspended) return unit
                return suspended
            }

            1 -> {
                val error: Exception
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        // Exceptions thrown while building or starting the block are caught here,
                        // and those rethrown on resumption are caught under label 1; both reach
                        // d57.r together with captured4. Only Exception is caught, so other
                        // Throwables propagate.
                        try {
                            val block = en7(
                                captured as Holder,
                                captured1 as oob,
                                captured2 as LinkedHashMap<*, *>,
                                captured3 as u65,
                                null,
                                12,
                            )
                            label = 1
                            // If the block finishes without suspending, the run returns unit
                            // without looking at its result.
                            return if (tj6.b0(30000L, block, this) === suspended) suspended else unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            rk6.J(p1)
                            return unit
                        } catch (e: Exception) {
                            error = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after a caught exception, because both normal paths return earlier.
                d57.r(captured4 as Exception, error)
                return unit
            }

            2 -> {
                // First read from the construction slots; after a suspension these are replaced
                // from captured and captured1, which are written before each suspending call.
                var state = captured3 as ProgressState
                var tracker = captured2 as ProgressTracker
                val lock: hn7
                // Stays true except when resuming at label 3, where refresh has already completed.
                var refresh = true
                when (label) {
                    0, 1 -> {
                        rk6.J(p1)
                        // prepare runs only on a fresh entry whose total is 0. Resuming at label 1
                        // skips the check and goes straight to locking, so prepare is not
                        // repeated.
                        if (label == 0 && tracker.total == 0L) {
                            label = 1
                            if (tracker.prepare(state.items, this) === suspended) return suspended
                        }
                        val mutex = tracker.mutex
                        lock = mutex
                        // Spills the lock, tracker and state so that labels 2 and 3 can restore
                        // them.
                        captured4 = lock
                        captured = tracker
                        captured1 = state
                        label = 2
                        // From here on the mutex is held, and every exit below, whether normal or
                        // thrown, calls lock.e(null).
                        if (mutex.c(this) === suspended) return suspended
                    }
                    2 -> {
                        state = captured1 as ProgressState
                        tracker = captured as ProgressTracker
                        lock = captured4 as hn7
                        rk6.J(p1)
                    }
                    3 -> {
                        state = captured1 as ProgressState
                        tracker = captured as ProgressTracker
                        lock = captured4 as hn7
                        try {
                            rk6.J(p1)
                        } catch (e: Throwable) {
                            // An error delivered on resumption from refresh still releases the
                            // lock before it propagates.
                            lock.e(null)
                            throw e
                        }
                        refresh = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // refresh runs while the lock is held, so the snapshot below reflects it.
                if (refresh) {
                    try {
                        captured4 = lock
                        captured = tracker
                        captured1 = state
                        label = 3
                        if (tracker.refresh(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        lock.e(null)
                        throw e
                    }
                }
                val result: Any?
                try {
                    val items = CollectionsKt.g1(CollectionsKt.e1(state.items, wcb(11)), 200)
                    val stats = tracker.statsByKey
                    val entries = ArrayList<Any?>(stats.size)
                    for (entry in stats.entries) {
                        // Each stats value is a LongArray whose first two elements become the
                        // entry's two numbers; a shorter array throws here, and the catch releases
                        // the lock.
                        val range = entry.value as LongArray
                        entries.add(ProgressEntry(entry.key as ProgressKey, range[0], range[1]))
                    }
                    val completed = tracker.completed
                    // The remaining count is total minus completed only while activeTask is set,
                    // and 0 otherwise; for example, a total of 500 with 320 completed gives 180.
                    result = ProgressState.copyWith(
                        state, 0L, null, null, items, null, null, 0, 0L, null, entries, completed,
                        if (tracker.activeTask != null) tracker.total - completed else 0L, 67107839,
                    )
                } catch (e: Throwable) {
                    lock.e(null)
                    throw e
                }
                // Released before the new state is returned.
                lock.e(null)
                return result
            }

            3 -> {
                val items = captured as pm7
                val error = captured3 as pm7
                val loading = captured2 as pm7
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        // Marks loading and clears the previous error once per run; resuming at
                        // label 1 skips this.
                        loading.setValue(true)
                        error.setValue(null)
                    }
                    1 -> {}
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        val page: Any?
                        if (label == 0) {
                            val loader = captured4 as v65
                            // The offset is the number of items already held, so with 200 items
                            // the request starts at 200.
                            val offset = (items.getValue() as List<*>).size.toLong()
                            label = 1
                            page = loader.e(offset, 100, this)
                            if (page === suspended) return suspended
                        } else {
                            rk6.J(p1)
                            page = p1
                        }
                        val list = page as List<*>
                        // hasMore becomes true only when the page has exactly 100 entries, the
                        // size requested; a page of 37 marks the end, and so does an exact final
                        // page of 100 once the next request returns empty.
                        items.setValue(CollectionsKt.W0(items.getValue() as List<*>, list))
                        (captured1 as pm7).setValue(list.size == 100)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than turned into an error message.
                        throw e
                    } catch (e: Exception) {
                        var message = e.message
                        if (message == null) {
                            // Exceptions without a message show the default error text.
                            message = AppStrings.defaultErrorMessage()
                        }
                        error.setValue(message)
                    }
                } catch (e: Throwable) {
                    // Loading is cleared even when the run ends by a throw, including
                    // cancellation.
                    loading.setValue(false)
                    throw e
                }
                // Reached on both the success path and the handled-error path.
                loading.setValue(false)
                return unit
            }

            4 -> {
                // The String receiver that u() stored in captured4.
                val id = captured4 as String?
                val outcome: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val matches = ArrayList<Any?>()
                        for (entry in captured as List<*>) {
                            if ((entry as PeerEntry).id == id) {
                                matches.add(entry)
                            }
                        }
                        // Exactly one entry must carry the id. Zero matches, or two entries with
                        // the same id, produce a failure value wrapping IllegalArgumentException
                        // instead of a thrown exception.
                        if (matches.size != 1) {
                            outcome = ik9(IllegalArgumentException(AppStrings.notSingleMatchMessage()))
                        } else {
                            val linker = (captured1 as SyncManager).linker
                            val endpoint = (captured2 as SyncFolder).endpoint
                            // The id is not needed after this point, so the slot is cleared before
                            // suspending.
                            captured4 = null
                            label = 1
                            outcome = linker.link(endpoint, captured3 as r13, CollectionsKt.b1(matches) as PeerEntry, this)
                            if (outcome === suspended) return suspended
                        }
                    }
                    1 -> {
                        rk6.J(p1)
                        // Unwraps the returned jk9 so that both paths rewrap their outcome the
                        // same way at the end.
                        outcome = (p1 as jk9).c
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return jk9(outcome)
            }

            5 -> {
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        // Builds the r53 block from the receiver scope and three inputs and hands
                        // it to dv2.r together with the captured tv8; the run returns unit whether
                        // or not that call suspends.
                        val block = r53(captured4 as CoroutineScope, captured1 as rt5, captured2 as xgb, captured3 as ny8, null)
                        label = 1
                        if (dv2.r(captured as tv8, block, this) === suspended) return suspended
                    }
                    1 -> rk6.J(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            6 -> {
                // The same tv8 is wrapped in ny8 for the block and is also the first argument of
                // dv2.r.
                val scope = captured as tv8
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val block = r53(
                            captured4 as CoroutineScope,
                            ny8(scope),
                            captured1 as q65,
                            captured2 as v65,
                            captured3 as q65,
                            null,
                            2,
                        )
                        label = 1
                        if (dv2.r(scope, block, this) === suspended) return suspended
                    }
                    1 -> rk6.J(p1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // variant 7: see WebRtcRoomEditCoroutine
            // variant 8: see WebRtcRoomEditCoroutine

            9 -> {
                val converter = captured2 as n2a
                val ref = captured3 as Holder
                val node = captured1 as phc
                var target: Holder
                var next: Any?
                val scope: m2a
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        scope = captured as m2a
                        // Converts the position of ref's current event and applies it to node's
                        // axis through scope.a with 1.
                        val delta = converter.j(converter.f((ref.value as nhc).a))
                        val axis = node.a
                        axis.h(axis.f(scope.a(1, axis.i(axis.e(delta)))))
                        // The event's c flag ends the run; it is checked after the delta is
                        // applied, so the final event still moves the axis.
                        if ((ref.value as nhc).c) return unit
                        val events = node.f
                        captured = scope
                        captured4 = ref
                        label = 1
                        // Waits for the next value from node.f; scope and ref are spilled to
                        // captured and captured4 for resumption at label 1.
                        next = q26.B(i48(events, null, 0), this)
                        if (next === suspended) return suspended
                        target = ref
                    }
                    1 -> {
                        target = captured4 as Holder
                        scope = captured as m2a
                        rk6.J(p1)
                        next = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Keeps going while each next value arrives without suspending. When one suspends,
                // the loop breaks and returns the marker, and the resumed run re-enters at label 1
                // with that value.
                while (true) {
                    // target is always ref, so each received value replaces the current event.
                    target.value = next
                    val event = ref.value as nhc
                    val tracker = node.e
                    val time = event.b
                    // position packs two floats into one Long: the upper 32 bits go to tracker.d
                    // and the lower 32 bits to tracker.x, each paired with the event time b.
                    val position = event.a
                    (tracker.d as cvc).a(time, Float.fromBits((position shr 32).toInt()))
                    (tracker.x as cvc).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // Takes at most one more queued value from node.f now; if there is one, it is
                    // recorded the same way and merged into ref through nhc.a before the delta is
                    // computed.
                    val pending = phc.e(node.f)
                    if (pending != null) {
                        val pendingTracker = node.e
                        val pendingTime = pending.b
                        val pendingPosition = pending.a
                        (pendingTracker.d as cvc).a(pendingTime, Float.fromBits((pendingPosition shr 32).toInt()))
                        (pendingTracker.x as cvc).a(pendingTime, Float.fromBits((pendingPosition and 0xffffffffL).toInt()))
                        ref.value = (ref.value as nhc).a(pending)
                    }
                    val delta = converter.j(converter.f((ref.value as nhc).a))
                    val axis = node.a
                    axis.h(axis.f(scope.a(1, axis.i(axis.e(delta)))))
                    if ((ref.value as nhc).c) return unit
                    val events = node.f
                    captured = scope
                    captured4 = ref
                    label = 1
                    next = q26.B(i48(events, null, 0), this)
                    if (next === suspended) break
                    target = ref
                }
                return suspended
            }

            10 -> {
                val source = captured2 as frc
                val first: Any?
                val second: Any?
                when (label) {
                    0, 1 -> {
                        val pending: k42
                        if (label == 0) {
                            rk6.J(p1)
                            val scope = captured1 as CoroutineScope
                            // Both tasks are created from the receiver scope before either result
                            // is awaited; only the first one receives captured3.
                            val primary = drc.t(scope, null, xqc(source, captured3 as hrc, null, 0), 3)
                            pending = drc.t(scope, null, x9c(source, null, 4), 3)
                            // The scope is no longer needed once both tasks exist.
                            captured1 = null
                            captured4 = pending
                            label = 1
                            // The first task's result is awaited before the second's, whichever
                            // finishes first.
                            first = primary.M(this)
                            if (first === suspended) return suspended
                        } else {
                            pending = captured4 as l42
                            rk6.J(p1)
                            first = p1
                        }
                        // Only the first result survives past the next suspension; the second task
                        // is awaited immediately.
                        captured1 = null
                        captured4 = null
                        captured = first
                        label = 2
                        second = pending.b(this)
                        if (second === suspended) return suspended
                    }
                    2 -> {
                        first = captured
                        rk6.J(p1)
                        second = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Returns both results as a km8, in the order first task, second task.
                return km8(first, second)
            }

            11 -> {
                val received: Any?
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        label = 1
                        // Reads the response head from the input channel held in captured4.
                        received = nn5.d(captured4 as as0, this)
                        if (received === suspended) return suspended
                    }
                    1 -> {
                        rk6.J(p1)
                        received = p1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null read means the input ended before a response arrived, which is raised as
                // an EOFException wrapped in u81.
                val response = received as ck9?
                    ?: throw u81(EOFException("Failed to parse HTTP response: the server prematurely closed the connection"))
                val headers = response.c
                val request = captured as jl
                val input = captured4 as as0
                val output = captured1 as gt0
                val context = captured2 as sp1
                val requestTime = captured3 as z75
                val data: po5
                try {
                    val code = response.y
                    val status = np5(code, response.X.toString())
                    val lengthHeader = headers.a("Content-Length")
                    // Content-Length is parsed in base 10; a missing header or a null parse result
                    // gives -1.
                    val contentLength = (if (lengthHeader != null) abb.b0(10, lengthHeader.toString()) else null) ?: -1L
                    val transferEncoding = headers.a("Transfer-Encoding")?.toString()
                    val connection = pa9.y(headers.a("Connection"))
                    val responseHeaders = uf5(true, dn6.P(headers))
                    val version = q26.Z(response.x)
                    // For status np5.y the body comes from the session of request.g through qa9,
                    // which is given both the input and the output channels.
                    if (status == np5.y) {
                        val session = ((request.g as ph1).c(f4d.b) as e4d).b
                        val body = qa9(input, output, context, session)
                        data = po5(status, requestTime, responseHeaders, version, body, context)
                    } else {
                        val body: as0
                        // A body reader is created unless the request's b equals jn5.g, the status
                        // is np5.g2 or np5.Y, or the code is informational. For example, 103 / 100
                        // = 1, so a 103 response gets the empty zr0.b.
                        if (request.b != jn5.g && !p91.O(arrayOf(np5.g2, np5.Y)).contains(status) && code / 100 != 1) {
                            body = ez1.a0(
                                q26.d(context.b0(xp1("cio-client-body-reader"))),
                                null,
                                f81(version, contentLength, transferEncoding, connection, input, null, 17),
                                1,
                            ).a
                        } else {
                            body = zr0.b
                        }
                        // The body goes through zu9.a only when request.g holds ho5.a, and that
                        // result replaces the raw body only if it is not null.
                        val decoded: k02? = if ((request.g as ph1).e(ho5.a) != null) {
                            zu9.a(request, status, responseHeaders, body, request.e as ug8, context)
                        } else {
                            null
                        }
                        data = po5(status, requestTime, responseHeaders, version, decoded ?: body, context)
                    }
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        aea.y(response, e)
                    }
                }
                response.close()
                return data
            }

            else -> {
                val draft = captured2 as RoomDraft
                var saved = false
                when (label) {
                    0 -> {
                        rk6.J(p1)
                        val room = (captured as WebRtcRoomEditScreen).room
                        val repository = captured1 as RoomRepository
                        // An existing room is updated (label 2, Boolean result), and no room means
                        // create (label 1), which counts as saved when the result is not null.
                        if (room != null) {
                            label = 2
                            val updated = repository.update(room, draft, this)
                            if (updated === suspended) return suspended
                            saved = updated as Boolean
                        } else {
                            label = 1
                            val created = repository.create(draft, this)
                            if (created === suspended) return suspended
                            if (created != null) {
                                saved = true
                            }
                        }
                    }
                    1 -> {
                        rk6.J(p1)
                        if (p1 != null) {
                            saved = true
                        }
                    }
                    2 -> {
                        rk6.J(p1)
                        saved = p1 as Boolean
                    }
                    3 -> {
                        rk6.J(p1)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On success the onSaved callback runs and the run ends; on failure
                // saveFailedMessage is sent, with label 3 so that resumption just returns unit.
                if (saved) {
                    (captured3 as vc0).a()
                    return unit
                }
                val snackbarHost = captured4 as qqa
                val message = AppStrings.saveFailedMessage()
                label = 3
                if (fj6.Z(snackbarHost, message, null, null, this, 14) !== suspended) return unit
                return suspended
            }
        }
    }
}
