/*
 * Bundles twenty-nine small suspendable task bodies in one class, picked by switchIndex, each
 * acting on the object held in owner. q builds a fresh instance through u and starts it by calling
 * w. w then runs the chosen body as a step machine: label 0 marks a first entry, a higher label
 * records which suspension point a resume returns to, and any label the body does not expect
 * raises the 'resume before invoke' state error. Each body sets label before its suspending call,
 * so a resume lands on the right branch. Body 25 runs without suspending and reuses label to carry
 * a target image size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class SuspendTaskLambda3 : heb, u65 {
    /**
     * Chooses the body that w runs. A constructor sets it once and u copies it, so a copy always
     * runs the same body. Values 0 to 28 have their own branches, and any other value falls to the
     * WorkRunner branch.
     */
    val switchIndex: Int
    /**
     * Each body casts this object to its own expected type (jm3, nsa, lcc, ImageSource and so on),
     * so an owner of another type makes that cast throw when w runs.
     */
    val owner: Any?

    // Resume label; task 25 keeps its target image size here instead.
    var label: Int = 0

    /**
     * Builds body 25: the source image goes to owner and the target size goes into label, which u
     * passes on when it copies the task.
     */
    constructor(source: ImageSource, targetSize: Int, completion: nl1?) : super(2, completion) {
        this.switchIndex = 25
        this.owner = source
        this.label = targetSize
    }

    /**
     * Builds any other body. label starts at 0, so the first w call takes the first-entry branch.
     */
    constructor(owner: Any?, completion: nl1?, switchIndex: Int) : super(2, completion) {
        this.switchIndex = switchIndex
        this.owner = owner
    }

    /**
     * Takes the completion from o1 through CompletionBridge and hands o to u, which does not read
     * it. It then runs the copy's w with pnc.a as the input, so each call starts from label 0 (or
     * from the stored size for body 25) rather than from this instance's current step.
     */
    override fun q(o: Any?, o1: Any?): Any? {
        return (u(CompletionBridge.of(o1) as nl1, o) as SuspendTaskLambda3).w(pnc.a)
    }

    /**
     * Returns a new instance with the same body and owner, bound to nl. For body 25 the current
     * label, which holds the target size, is carried over; every other body's copy starts at label
     * 0.
     */
    override fun u(nl: nl1, o: Any?): nl1 {
        if (switchIndex == 25) {
            return SuspendTaskLambda3(owner as ImageSource, label, nl)
        }
        return SuspendTaskLambda3(owner, nl, switchIndex)
    }

    /**
     * Dispatches on switchIndex. o is the value the step resumes with, and each branch passes it
     * to rk6.J before going on. A branch returns the suspension marker while waiting, pnc.a or a
     * computed value when done, and null after a failed precondition.
     */
    override fun w(o: Any?): Any? {
        when (switchIndex) {
            // Body 0 waits until lastActivity plus f2 on the jm3 owner has passed, then calls the
            // owner's e2.u(null) and d2.b(). A resume whose rk6.J call throws sets failed, which
            // skips the wait but still reaches those two closing calls. A throw from rk6.J on
            // first entry is not caught and propagates.
            0 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                var failed = false
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        rk6.J(o)
                    } catch (e: Throwable) {
                        failed = true
                    }
                } else {
                    rk6.J(o)
                }
                if (!failed) {
                    // Waits until the idle period has passed; any failure ends the wait early.
                    try {
                        while (true) {
                            // The deadline is recomputed on each pass from the current
                            // lastActivity, so activity recorded while suspended pushes the end
                            // out. Example: lastActivity 1000 and f2 500 at time 1200 give
                            // remaining 300 and another wait; at 1500 the loop ends.
                            val deadline = (owner as jm3).lastActivity + (owner as jm3).f2
                            val remaining = deadline - System.currentTimeMillis()
                            if (remaining <= 0L) {
                                break
                            }
                            // Label 1 sends the resume back through the guarded rk6.J call and
                            // then into this loop again.
                            label = 1
                            if (z41.v(remaining, this) == suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                    }
                }
                (owner as jm3).e2.u(null)
                (owner as jm3).d2.b()
                return pnc.a
            }
            // Body 1 waits on the nsa owner's readerJob when there is one. It then hands
            // writerJob, if set, to ez1.v and calls H on the owner. With no readerJob, these
            // closing steps run at once without suspending.
            1 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    // readerJob is read only on first entry, and a resume goes straight on to the
                    // writer step.
                    val readerJob = (owner as nsa).readerJob as eb9?
                    if (readerJob != null) {
                        label = 1
                        if (readerJob.b(this) == suspended) {
                            return suspended
                        }
                    }
                }
                val writerJob = (owner as nsa).writerJob as t9d?
                if (writerJob != null) {
                    ez1.v(writerJob)
                }
                (owner as nsa).H()
                return pnc.a
            }
            // Body 2 runs a restartable timeout over an lcc owner. The time left is
            // lastActivityTime plus a minus the Number that b.b() returns. Once that reaches zero
            // while isStarted is nonzero, tj6.f0 runs and then c.h. Labels 1, 2 and 3 resume in
            // the wait loop, after tj6.f0, and after c.h respectively.
            2 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                val step = label
                // Only labels 0 to 3 are valid here; any other label is the state error.
                if (step != 0 && step != 1 && step != 2 && step != 3) {
                    Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The first-entry rk6.J call sits outside the try below, so its failure
                // propagates. Resumed values are checked inside the try, so a failure there ends
                // the body with pnc.a.
                if (step == 0) {
                    rk6.J(o)
                }
                // Failures while waiting or firing end the timeout silently.
                try {
                    // Label 3 means c.h has already run, so the body only finishes.
                    if (step == 3) {
                        rk6.J(o)
                        return pnc.a
                    }
                    // Label 2 means tj6.f0 has completed, so the loop is skipped and control goes
                    // straight to c.h.
                    if (step == 2) {
                        rk6.J(o)
                    } else {
                        if (step == 1) {
                            rk6.J(o)
                        }
                        while (true) {
                            val timeout = owner as lcc
                            // While isStarted is 0, lastActivityTime is reset to the current b.b()
                            // value on every pass. remaining therefore equals a, and the loop
                            // keeps waiting without firing; for example, a of 1000 gives remaining
                            // 1000 each round.
                            if (timeout.isStarted == 0) {
                                timeout.lastActivityTime = (timeout.b.b() as Number).toLong()
                            }
                            // Example: lastActivityTime 5000, a 1000 and b.b() at 5600 leave 400
                            // to wait. At 6000 remaining is 0, and once started the loop calls
                            // tj6.f0 and breaks.
                            val remaining = timeout.lastActivityTime + timeout.a - (timeout.b.b() as Number).toLong()
                            if (remaining <= 0L && timeout.isStarted != 0) {
                                label = 2
                                if (tj6.f0(this) == suspended) {
                                    return suspended
                                }
                                break
                            }
                            label = 1
                            if (z41.v(remaining, this) == suspended) {
                                return suspended
                            }
                        }
                    }
                    // Reached after the break or after a label-2 resume. Label 3 is set first, so
                    // a suspension inside h resumes into the finishing branch.
                    val onTimeout = (owner as lcc).c
                    label = 3
                    if (onTimeout.h(this) == suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                }
                return pnc.a
            }
            // Body 3 passes a CollectorLambda(1, binder) to b on the binder source's flow. It
            // completes with pnc.a once that call returns or the task resumes.
            3 -> {
                val binder = owner as FlowBinder
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val flow = binder.source.flow()
                    val collector = CollectorLambda(1, binder)
                    label = 1
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 4 does work only when PlatformInfo.current is JS. In that case it runs a
            // TaskLambda for the PlatformTask owner, with a HandlerLambda, through
            // GuardedRunner.run along with a ConditionLambda. On other platforms it ends at once
            // with pnc.a.
            4 -> {
                val done = pnc.a
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    if (PlatformInfo.current == RuntimePlatform.JS) {
                        val task = owner as PlatformTask
                        label = 1
                        val handler = HandlerLambda(1, 3, null)
                        val outcome = GuardedRunner.run(ConditionLambda(1, 2, null), TaskLambda(task, handler, null, 12), this)
                        // Any non-suspended outcome is replaced by pnc.a, so the value
                        // GuardedRunner.run returns is never passed on; only the suspension marker
                        // is.
                        if ((if (outcome != suspended) done else outcome) == suspended) {
                            return suspended
                        }
                    }
                }
                return done
            }
            // Body 5 follows the same steps as body 3 for a keyed source: the flow comes from
            // flowFor(binder.key) and the collector is CollectorLambda(2, binder).
            5 -> {
                val binder = owner as KeyedFlowBinder
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val flow = binder.source.flowFor(binder.key)
                    val collector = CollectorLambda(2, binder)
                    label = 1
                    if (flow.b(collector, this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 6 returns whatever c(1, this) returns on the rr0 owner's c, suspension marker
            // included, so no marker check is needed. A resume returns the resumed value as it is.
            6 -> {
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(o)
                        result = o
                    } else {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val channel = (owner as rr0).c
                    label = 1
                    result = channel.c(1, this)
                }
                return result
            }
            // Body 7 calls s on the vy0 owner's f with v19.a and ends with pnc.a.
            7 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val target = (owner as vy0).f
                    label = 1
                    if (target.s(this, v19.a) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 8 loads a list only while loader.isEnabled yields true, checking before the
            // load and again after it, since the flag may change while the load is suspended. If
            // either check fails, it reports the not-enabled message through Failures.report and
            // returns null instead of the list.
            8 -> {
                val loader = owner as GuardedListLoader
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    result = o
                } else {
                    rk6.J(o)
                    if (!(loader.isEnabled.b() as Boolean)) {
                        Failures.report(LocalizedStrings.notEnabledMessage())
                        return null
                    }
                    val source = loader.source
                    label = 1
                    result = source.load(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                // A resumed result arrives here as o, and a direct result comes from source.load.
                // Both are cast to a list.
                val items = result as List<*>
                if (loader.isEnabled.b() as Boolean) {
                    return items
                }
                Failures.report(LocalizedStrings.notEnabledMessage())
                return null
            }
            // Body 9 creates three fresh ie9 values and passes them, with the subscriber, into a
            // CollectLambda over events.flow, which dja.o receives. The first entry reports the
            // suspension marker whatever dja.o returns, so the body completes only when resumed
            // with label 1, and then returns pnc.a.
            9 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(o)
                        result = pnc.a
                    } else {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val first = ie9()
                    val second = ie9()
                    val third = ie9()
                    val subscriber = owner as EventSubscriber
                    val stream = subscriber.events.flow
                    val collector = CollectLambda(first, second, third, subscriber, 4)
                    label = 1
                    dja.o(stream, collector, this)
                    result = suspended
                }
                return result
            }
            // Body 10 reads the items from the itemDao query through bo6.s, drops those whose kind
            // is ItemKind.Share, and maps the rest to ItemSummary values field by field. Example:
            // five entities of which two are Share give three summaries, and an empty query gives
            // an empty list.
            10 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    result = o
                } else {
                    rk6.J(o)
                    val query = (owner as ItemStore).database().itemDao.observeItems()
                    label = 1
                    result = bo6.s(query, this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                val items = result as Iterable<*>
                val kept = ArrayList<Any?>()
                // Filtering into kept before mapping preserves the query's order in the summaries.
                for (item in items) {
                    if ((item as ItemEntity).kind != ItemKind.Share) {
                        kept.add(item)
                    }
                }
                val summaries = ArrayList<Any?>(p91.t(kept, 10))
                var index = 0
                val size = kept.size
                while (index < size) {
                    val entity = kept[index] as ItemEntity
                    index++
                    summaries.add(
                        ItemSummary(
                            entity.first, entity.second, entity.third, entity.fourth, entity.fifth,
                            entity.sixth, entity.seventh, entity.eighth, entity.kind, entity.ninth
                        )
                    )
                }
                return summaries
            }
            // Body 11 calls ApiCalls.requestSingle with the SingleRequest argument. A direct value
            // is wrapped in jk9 right away. A resumed o is a jk9 whose c is unwrapped and
            // rewrapped, so both paths return a new jk9 around the same value.
            11 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    value = (o as jk9).c
                } else {
                    rk6.J(o)
                    val argument = (owner as SingleRequest).argument
                    label = 1
                    value = ApiCalls.requestSingle(argument)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return jk9(value)
            }
            // Body 12 follows the same steps as body 11, but calls ApiCalls.requestTriple with the
            // TripleRequest's first, second and third fields.
            12 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    value = (o as jk9).c
                } else {
                    rk6.J(o)
                    val request = owner as TripleRequest
                    val first = request.first
                    val second = request.second
                    val third = request.third
                    label = 1
                    value = ApiCalls.requestTriple(first, second, third)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return jk9(value)
            }
            // Body 13 returns task.compute(this) from the ComputeTask owner unchanged, suspension
            // marker included, and a resume returns the resumed value.
            13 -> {
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(o)
                        result = o
                    } else {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val task = owner as ComputeTask
                    label = 1
                    result = task.compute(this)
                }
                return result
            }
            // Body 14 runs perform on the ActionTask owner and ends with pnc.a.
            14 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val task = owner as ActionTask
                    label = 1
                    if (task.perform(this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 15 saves the sender's pendingValue through the store that storeProvider gives.
            // When pendingValue is null, it never asks for the store and ends at once.
            15 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    // pendingValue is read once on first entry, and a resume does not look at it
                    // again.
                    val pendingValue = (owner as PendingValueSender).pendingValue
                    if (pendingValue != null) {
                        val store = (owner as PendingValueSender).storeProvider.store()
                        label = 1
                        if (store.save(pendingValue, this) == suspended) {
                            return suspended
                        }
                    }
                }
                return pnc.a
            }
            // Body 16 follows the same steps as body 7, with an le3 owner.
            16 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val target = (owner as le3).f
                    label = 1
                    if (target.s(this, v19.a) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 17 follows the same steps as body 6, using the qr0 owner itself as the object
            // whose c is called.
            17 -> {
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(o)
                        result = o
                    } else {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val channel = owner as qr0
                    label = 1
                    result = channel.c(1, this)
                }
                return result
            }
            // Body 18 runs perform on the PendingAction owner and ends with pnc.a.
            18 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val action = owner as PendingAction
                    label = 1
                    if (action.perform(this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 19 reloads the list model. It first writes a state copy passing true as the
            // middle of its three Boolean arguments, then awaits repository.loadItems. Next it
            // applies an OutcomeSuccess or OutcomeFailure to the state, and finally writes a copy
            // with all three Booleans false. Each state change is a retry loop: read state.value,
            // build a copy with copyWith, and repeat until state.m accepts the pair, so a change
            // made elsewhere between read and write is not overwritten.
            19 -> {
                val model = owner as ItemListModel
                val state = model.state
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    result = o
                } else {
                    rk6.J(o)
                    while (true) {
                        val value = state.value
                        if (state.m(
                                value,
                                ItemListState.copyWith(
                                    value as ItemListState, null, null, null, null, null, false, true, false,
                                    null, null, null, null, 3775
                                )
                            )
                        ) {
                            break
                        }
                    }
                    val repository = model.repository
                    label = 1
                    result = repository.loadItems(this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                val outcome = result as ResultBox
                // On success, the loaded list replaces the items, and the current selection is
                // checked against it.
                if (outcome is OutcomeSuccess) {
                    while (true) {
                        val value = state.value
                        val current = value as ItemListState
                        var selectedId = current.selectedId
                        // The selection survives only if the loaded entries still contain it.
                        if (selectedId != null) {
                            val entries = outcome.value as Iterable<*>
                            var found = false
                            // The Collection test lets an empty list skip the scan; found then
                            // stays false and the selection is cleared. Example: selectedId b
                            // against entries a and c is cleared, while entries a and b keep b, as
                            // matched by q26.q.
                            if (entries !is Collection<*> || !entries.isEmpty()) {
                                for (entry in entries) {
                                    if (q26.q((entry as ListEntry).id, selectedId)) {
                                        found = true
                                        break
                                    }
                                }
                            }
                            if (!found) {
                                selectedId = null
                            }
                        }
                        if (state.m(
                                value,
                                ItemListState.copyWith(
                                    current, null, outcome.value as List<*>, selectedId, null, null, false, false,
                                    false, null, null, null, null, 4089
                                )
                            )
                        ) {
                            break
                        }
                    }
                } else {
                    // ResultBox values other than OutcomeSuccess and OutcomeFailure go to
                    // Unreachable.fail and end the body with null.
                    if (outcome !is OutcomeFailure) {
                        Unreachable.fail()
                        return null
                    }
                    while (true) {
                        val value = state.value
                        // The failure's error goes into the argument slot that the success copy
                        // leaves null, and the item list is left as it was.
                        if (state.m(
                                value,
                                ItemListState.copyWith(
                                    value as ItemListState, null, null, null, null, null, false, false, false,
                                    outcome.error, null, null, null, 3839
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                // Runs after either outcome and passes false for all three Booleans, so the flag
                // set before the load is cleared even when the load failed.
                while (true) {
                    val value = state.value
                    if (state.m(
                            value,
                            ItemListState.copyWith(
                                value as ItemListState, null, null, null, null, null, false, false, false,
                                null, null, null, null, 4031
                            )
                        )
                    ) {
                        break
                    }
                }
                return pnc.a
            }
            // Body 20 puts DetailAction.MarkRead into the state. It then runs a RequestLambda for
            // the current id through repository.perform with the model's context and config. On
            // OutcomeSuccess it zeroes one header value and posts ReadMarkedEvent.instance; any
            // other result skips those two steps. The final copy runs either way.
            20 -> {
                val model = owner as DetailModel
                val state = model.state
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    result = o
                } else {
                    rk6.J(o)
                    while (true) {
                        val value = state.value
                        if (state.m(
                                value,
                                DetailState.copyWith(
                                    value as DetailState, null, false, DetailAction.MarkRead, null, null, null,
                                    null, null, null, 1015
                                )
                            )
                        ) {
                            break
                        }
                    }
                    val repository = model.repository
                    // The id is read after the first state update, so it is the id current when
                    // the request starts.
                    val id = (state.value as DetailState).id
                    val context = model.context
                    val config = model.config
                    label = 1
                    val strings = LocalizedStrings.byLocale[LocaleTags.current()] as StringTable?
                    if (strings != null) {
                        when (strings.variant) {
                            0 -> StringTable.markReadMessage
                            else -> StringTable.markReadMessageAlt
                        }
                    }
                    result = repository.perform(context, config, RequestLambda(repository, id, null, 2), this)
                    if (result == suspended) {
                        return suspended
                    }
                }
                if ((result as ResultBox) is OutcomeSuccess) {
                    while (true) {
                        val value = state.value
                        val current = value as DetailState
                        val details = current.details
                        val updated: DetailContent?
                        if (details != null) {
                            // The header is rebuilt field by field with the value just before
                            // count set to 0. The other header fields, and the items, otherItems,
                            // flags and text, are copied unchanged. With no details, null is
                            // written back.
                            val header = details.header
                            val clearedHeader = DetailHeader(
                                header.key, header.first, header.second, header.third, header.fourth,
                                header.fifth, header.sixth, header.seventh, header.eighth, header.ninth,
                                header.tenth, header.eleventh, header.twelfth, header.thirteenth, 0, header.count
                            )
                            updated = DetailContent(
                                clearedHeader, details.items, details.otherItems, details.firstFlag,
                                details.secondFlag, details.text
                            )
                        } else {
                            updated = null
                        }
                        if (state.m(
                                value,
                                DetailState.copyWith(current, updated, false, null, null, null, null, null, null, null, 1021)
                            )
                        ) {
                            break
                        }
                    }
                    // The event is posted only after state.m has accepted the updated copy.
                    model.events.post(ReadMarkedEvent.instance)
                }
                // Runs for both success and failure, writing the copy that leaves the action slot
                // null.
                while (true) {
                    val value = state.value
                    if (state.m(
                            value,
                            DetailState.copyWith(
                                value as DetailState, null, false, null, null, null, null, null, null, null, 1015
                            )
                        )
                    ) {
                        break
                    }
                }
                return pnc.a
            }
            // Body 21 clears the CooldownFlag owner's active flag only after the z41.v call with
            // 350L has completed or resumed.
            21 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    label = 1
                    if (z41.v(350L, this) == suspended) {
                        return suspended
                    }
                }
                (owner as CooldownFlag).active = false
                return pnc.a
            }
            // Body 22 returns the result of bo6.s on the ItemQuery's observeItems query as it is,
            // while body 10 filters and maps the same kind of query.
            22 -> {
                val result: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(o)
                        result = o
                    } else {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    rk6.J(o)
                    val query = (owner as ItemQuery).itemDao.observeItems()
                    label = 1
                    result = bo6.s(query, this)
                }
                return result
            }
            // Body 23 runs a BackgroundLambda for the BackgroundJob owner through drc.i0 with
            // y23.a, turning any non-suspended outcome into pnc.a.
            23 -> {
                val done = pnc.a
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val job = owner as BackgroundJob
                    label = 1
                    val outcome = drc.i0(y23.a, BackgroundLambda(job, null, 0), this)
                    if ((if (outcome != suspended) done else outcome) == suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Body 24 picks the root list by provider type. SystemRootProvider uses
            // SystemRoots.list, SlashRootProvider gives a single '/' entry, ListedRootProvider
            // uses roots(), ClientRootProvider uses client.listRoots, and any other provider gets
            // EmptyItems.c. Label 1 resumes the system path and label 2 the client path.
            24 -> {
                val empty = EmptyItems.c
                val suspended = cq1.COROUTINE_SUSPENDED
                val result: Any?
                if (label == 0) {
                    rk6.J(o)
                    val provider = owner as RootProvider
                    if (provider is SystemRootProvider) {
                        label = 1
                        val roots = SystemRoots.list()
                        if (roots == suspended) {
                            return suspended
                        }
                        // A non-suspended result that is an ik9 is replaced by the empty list;
                        // anything else is cast to a list.
                        return (if (roots !is ik9) roots else empty) as List<*>
                    }
                    if (provider !is ClientRootProvider) {
                        if (provider is SlashRootProvider) {
                            // The single root entry is named '/' with both numeric fields 0.
                            return p91.N(RootEntry("/", 0L, 0L))
                        }
                        if (provider is ListedRootProvider) {
                            return provider.roots()
                        }
                        return empty
                    }
                    val client = provider.client
                    label = 2
                    result = client.listRoots(this)
                    if (result == suspended) {
                        return suspended
                    }
                } else {
                    if (label == 1) {
                        rk6.J(o)
                        // On resume the system result arrives wrapped in jk9, so c is unwrapped
                        // first and then gets the same ik9 check.
                        val roots = (o as jk9).c
                        return (if (roots !is ik9) roots else empty) as List<*>
                    }
                    if (label != 2) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                    // A resumed client result is unwrapped from jk9 in the same way, while a
                    // direct one is used as returned.
                    result = (o as jk9).c
                }
                // The client result goes to rk6.J before the cast, instead of through the ik9
                // check that the system path uses.
                rk6.J(result)
                return result as List<*>
            }
            // Body 25 decodes the ImageSource owner into a BitmapImage at reduced resolution,
            // without suspending. A first pass reads only the bounds. The full decode then uses a
            // sample size chosen from the longer side and the target size held in label.
            25 -> {
                rk6.J(o)
                val asset = owner as ImageSource
                val boundsOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // With inJustDecodeBounds set, BitmapFactory fills outWidth and outHeight without
                // returning pixels. A value of 0 or less in either is treated as an invalid image.
                ImageSourceDecoder.decode(asset, boundsOptions)
                if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
                    // The message is chosen by the current locale's StringTable variant. It falls
                    // back to invalidImageMessage when the table is missing or the chosen text is
                    // null.
                    val strings = LocalizedStrings.byLocale[LocaleTags.current()] as StringTable?
                    var message: String?
                    if (strings != null) {
                        message = when (strings.variant) {
                            0 -> StringTable.invalidImageMessage
                            else -> StringTable.invalidImageMessageAlt
                        }
                        if (message == null) {
                            message = StringTable.invalidImageMessage
                        }
                    } else {
                        message = StringTable.invalidImageMessage
                    }
                    // The invalid-image case ends through Preconditions.error and then returns
                    // null, whereas a failed full decode below throws IllegalArgumentException.
                    Preconditions.error(message)
                    return null
                }
                val decodeOptions = BitmapFactory.Options()
                val targetSize = label
                // Largest power-of-two sample size that keeps the longer side at or above the target size.
                var inSampleSize = 1
                val maxDimension = maxOf(boundsOptions.outWidth, boundsOptions.outHeight)
                // Example: 4000 by 3000 with a target of 1000. 4000/2 = 2000 and 4000/4 = 1000
                // both reach 1000, but 4000/8 = 500 does not, so inSampleSize is 4 and the decode
                // is about 1000 by 750. A longer side below twice the target keeps 1.
                while (maxDimension / (inSampleSize * 2) >= targetSize) {
                    inSampleSize *= 2
                }
                decodeOptions.inSampleSize = inSampleSize
                // ARGB_8888 asks BitmapFactory for a 32-bit colour config with an alpha channel.
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                val decodeBitmap = ImageSourceDecoder.decode(asset, decodeOptions)
                // A null bitmap here means the full decode failed even though the bounds pass gave
                // positive dimensions.
                if (decodeBitmap == null) {
                    val strings = LocalizedStrings.byLocale[LocaleTags.current()] as StringTable?
                    var message: String?
                    if (strings != null) {
                        message = when (strings.variant) {
                            0 -> StringTable.decodeFailedMessage
                            else -> StringTable.decodeFailedMessageAlt
                        }
                        if (message == null) {
                            message = StringTable.decodeFailedMessage
                        }
                    } else {
                        message = StringTable.decodeFailedMessage
                    }
                    throw java.lang.IllegalArgumentException(message)
                }
                return BitmapImage(decodeBitmap)
            }
            // Body 26 asks the ModeSwitcher owner to switch to SwitchMode.standard and maps any
            // non-suspended result to pnc.a.
            26 -> {
                val done = pnc.a
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val switcher = owner as ModeSwitcher
                    label = 1
                    val outcome = switcher.switchTo(SwitchMode.standard, this)
                    if ((if (outcome != suspended) done else outcome) == suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Body 27 calls RefreshOps.refresh on the RefreshTarget owner, with null as the second
            // argument.
            27 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val target = owner as RefreshTarget
                    label = 1
                    if (RefreshOps.refresh(target, null, this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            // Body 28 runs perform on the StartAction owner and ends with pnc.a.
            28 -> {
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val action = owner as StartAction
                    label = 1
                    if (action.perform(this) == suspended) {
                        return suspended
                    }
                }
                return pnc.a
            }
            else -> {
                // Any switchIndex outside 0 to 28 lands here. It runs a WorkLambda(2, 28, null)
                // through the WorkRunner owner at WorkPriority.Default and maps any non-suspended
                // result to pnc.a.
                val done = pnc.a
                val suspended = cq1.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(o)
                } else {
                    rk6.J(o)
                    val runner = owner as WorkRunner
                    label = 1
                    val outcome = runner.run(WorkPriority.Default, WorkLambda(2, 28, null), this)
                    if ((if (outcome != suspended) done else outcome) == suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}
