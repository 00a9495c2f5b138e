/*
 * A single coroutine class runs many unrelated suspending bodies, and the integer kind picks which
 * one. Each instance keeps a Long in flag and three untyped slots, label, variant and payload.
 * Their meaning depends on the kind, and the bodies also use them to hold locals across a
 * suspension. invoke asks create for a fresh instance that copies the captured slots, then runs
 * invokeSuspend on it with the unit value. invokeSuspend branches on kind and then on state.
 * Before each suspending call it saves what it needs and advances state, so that a later resume
 * can continue from the saved values.
 */
package unnamed

import unnamed.Continuation2 as Completion
import android.os.Environment
import android.view.textclassifier.TextClassifier
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CancellationException

// Runs one of several suspendable bodies, selected by kind
class KeyEntryRequest : SuspendBlock, BlockFunction2 {
    // Resume point inside the running body
    @JvmField
    var state: Int = 0

    /**
     * Fixed at construction. Values 0 to 16 each have their own branch in create and in
     * invokeSuspend, and any other value runs the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The Long argument of the body. Most kinds treat it as an input such as a time or an offset,
     * while kinds 3 and 4 reuse it to hold a running total or the message sequence across
     * suspensions.
     */
    @JvmField
    var flag: Long = 0

    /**
     * An untyped slot whose type depends on kind. It is cast at use, so a slot of the wrong type
     * fails with ClassCastException inside invokeSuspend rather than here.
     */
    @JvmField
    var label: Any? = null

    /**
     * A second untyped slot, read and cast per kind in the same way as label.
     */
    @JvmField
    var variant: Any? = null

    /**
     * For several kinds, create stores the invocation argument here. Bodies also park a suspended
     * local here, such as the pending release event, the iterator or a send time, and clear it to
     * null once it is no longer needed.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The only constructor that sets payload as well as the other slots. create uses it for kinds
     * 14 to 16, which carry payload over from the current instance instead of taking the
     * invocation argument.
     */
    constructor(payload: Any?, flag: Long, label: Any?, variant: Any?, completion: Completion?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
        this.label = label
        this.variant = variant
    }

    /**
     * create builds a new instance bound to the given completion, and that instance is run at once
     * with the unit value as its first result. The return is either the suspended marker or the
     * body's finished result. This instance is left untouched, so it can be invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return (create(completion as Completion?, value) as KeyEntryRequest).invokeSuspend(unit)
    }

    /**
     * Copies the captured flag, label and variant into a new instance of the same kind. For kinds
     * 1, 2, 5, 7, 8, 10, 11, 12 and 13, the invocation argument value is also stored in payload,
     * where the body reads it as its receiver in state 0. Kinds 0, 6, 9, 14, 15, 16 and the
     * default ignore value. The constructors differ only in argument order, and each puts label,
     * variant and flag into the same fields.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        return when (kind) {
            0 -> KeyEntryRequest(label, flag, variant, completion, 0)
            1 -> {
                // The kind-1 constructor casts label and variant to String?, so at this point the
                // copy fails if either slot holds anything else.
                val created = KeyEntryRequest(flag, label as String?, variant as String?, completion)
                created.payload = value
                created
            }
            2 -> {
                val created = KeyEntryRequest(label, flag, variant, completion, 2)
                created.payload = value
                created
            }
            // Kind 3 captures nothing. Its body gets all of its input from StorageVolumes and
            // Environment.
            3 -> KeyEntryRequest(2, completion)
            // Kind 4 needs only the session in variant, and every other value it uses is read from
            // that session in invokeSuspend.
            4 -> KeyEntryRequest(variant as TransferSession?, completion)
            5 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 5)
                created.payload = value
                created
            }
            6 -> KeyEntryRequest(label, variant, flag, completion, 6)
            7 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 7)
                created.payload = value
                created
            }
            8 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 8)
                created.payload = value
                created
            }
            9 -> KeyEntryRequest(label, variant, flag, completion, 9)
            10 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 10)
                created.payload = value
                created
            }
            11 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 11)
                created.payload = value
                created
            }
            12 -> {
                val created = KeyEntryRequest(label, flag, variant, completion, 12)
                created.payload = value
                created
            }
            13 -> {
                val created = KeyEntryRequest(label, variant, flag, completion, 13)
                created.payload = value
                created
            }
            // Kinds 14 to 16 copy payload from this instance, so their receiver is fixed when the
            // block is built and not passed at invocation.
            14 -> KeyEntryRequest(payload, flag, label, variant, completion, 14)
            15 -> KeyEntryRequest(payload, flag, label, variant, completion, 15)
            16 -> KeyEntryRequest(payload, flag, label, variant, completion, 16)
            else -> KeyEntryRequest(label, flag, variant, completion, 17)
        }
    }

    /**
     * Every branch follows the same pattern. State 0 is the first entry. throwOnFailure rethrows a
     * failure carried by the result of a resumed call. state is written before each suspending
     * call, and when the call returns the suspended marker, that marker is returned so the
     * completion resumes this method later with the call's result. A state a branch does not
     * expect raises the illegal-state error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (kind) {
            // Waits for the job in label to finish, then sends a StartEvent built from flag, and
            // after it a ReleaseEvent wrapping that same press, to the sink in variant. State 1
            // resumes after the join, state 2 after the press was sent, and state 3 after the
            // release was sent.
            0 -> {
                val sink = variant as EventSink
                val release: ReleaseEvent
                // State 2 is handled before the inner when because the release must be the
                // instance saved in payload, not a new one. That keeps the release paired with the
                // press that was actually sent.
                if (state == 2) {
                    release = payload as ReleaseEvent
                    ResultChecks.throwOnFailure(result)
                } else {
                    when (state) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            state = 1
                            // If join completes without suspending, control falls straight through
                            // to building and sending the press.
                            if ((label as JobHandle).join(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val press = StartEvent(flag)
                    release = ReleaseEvent(press)
                    // The release is saved before the press goes out, so a resume in state 2 can
                    // still reach it.
                    payload = release
                    state = 2
                    if (sink.send(press, this) === suspended) {
                        return suspended
                    }
                }
                // payload is cleared before the final send so that the finished release is not
                // held after the body ends.
                payload = null
                state = 3
                if (sink.send(release, this) === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                // Forwards to client.submit with flag and the two strings, and the client comes
                // from payload. On a direct return the call's value is used as it is. On a resume
                // the value is unwrapped from the ResultBox that arrives as result. Both paths
                // then return it wrapped in a new ResultBox.
                val value: Any?
                when (state) {
                    0 -> {
                        val client = payload as ApiClient
                        ResultChecks.throwOnFailure(result)
                        val time = flag
                        val first = label as String
                        val second = variant as String
                        // payload is dropped before the call, so the client is not kept alive
                        // while the call is suspended.
                        payload = null
                        state = 1
                        value = client.submit(time, first, second, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            2 -> {
                // Forwards to client.submitTo with the destination from label, flag and the target
                // string. It returns the value wrapped in a ResultBox in the same way as kind 1.
                val value: Any?
                when (state) {
                    0 -> {
                        val client = payload as ApiClient
                        ResultChecks.throwOnFailure(result)
                        val destination = label as Destination
                        val time = flag
                        val target = variant as String
                        payload = null
                        state = 1
                        value = client.submitTo(destination, time, target, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            3 -> {
                // Puts the primary external storage volume first and keeps one entry per path
                val zero: Any = 0L
                val mode = AccessMode.Allowed
                // These locals are declared up front because a resume in state 2 or 3 reloads them
                // from the slots and not from earlier code in this call.
                lateinit var volumes: List<*>
                lateinit var path: String
                lateinit var fallbackPath: String
                var total = 0L
                var pending: Any? = null
                var primary: VolumeInfo? = null
                var failed = false
                // Selects which phase runs after the state switch. Phase 0 has the volume list,
                // phase 1 has the first size for path, and phase 2 has both sizes.
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = 1
                        pending = StorageVolumes.list()
                        if (pending === suspended) {
                            return suspended
                        }
                        // state 0 and state 1 both enter phase 0 with the list result in pending,
                        // whether it came back directly or on resume.
                        step = 0
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        pending = (result as ResultBox).value
                        step = 0
                    }
                    2 -> {
                        path = variant as String
                        fallbackPath = label as String
                        volumes = payload as List<*>
                        step = 1
                    }
                    3 -> {
                        total = flag
                        path = variant as String
                        fallbackPath = label as String
                        volumes = payload as List<*>
                        step = 2
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (step == 0) {
                    // A failed listing is returned wrapped as it is, and no fallback entry is
                    // built.
                    if (pending is OutcomeFailure) {
                        return ResultBox(pending)
                    }
                    volumes = pending as List<*>
                    path = Environment.getExternalStorageDirectory().absolutePath
                    var found: Any? = null
                    val iterator = volumes.iterator()
                    while (iterator.hasNext()) {
                        val candidate = iterator.next()
                        val info = candidate as VolumeInfo
                        // A volume at the external storage path counts only when its size is
                        // positive. A listed zero-size entry for that path is ignored here, and
                        // later the dedup drops it too.
                        if (Equality.areEqual(info.path, path) && info.size > 0L) {
                            found = candidate
                            break
                        }
                    }
                    // If a match is found, primary is that volume. Both size phases are then
                    // skipped, because step stays 0 and failed stays false.
                    primary = found as VolumeInfo?
                    if (primary == null) {
                        try {
                            // The list and the path are saved before the attempt, so a resume in
                            // state 2 can restore them. label and variant both hold path at this
                            // point.
                            payload = volumes
                            label = path
                            variant = path
                            state = 2
                            ThreadGuard.enter(mode)
                            val attempt = Attempts.run(PathAction(path, 10), PathFallback(path, 23))
                            // When the attempt carries an exception, zero is used, so a failing
                            // size read gives 0 rather than an error.
                            pending = ((if (ResultBox.exceptionOrNull(attempt) != null) zero else attempt) as Number).toLong()
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                        // Set whether or not the attempt succeeded, so a failure entry further
                        // down always has a path.
                        fallbackPath = path
                        if (!failed) {
                            if (pending === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                    }
                } else {
                    try {
                        // For phases 1 and 2 reached by resume, a failed result is turned into the
                        // failure entry rather than escaping. Cancellation is the one exception
                        // and is rethrown.
                        ResultChecks.throwOnFailure(result)
                        pending = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed && step == 1) {
                    try {
                        // The first size becomes total and is saved in flag with the other slots
                        // before the second attempt, which is what state 3 restores.
                        total = (pending as Number).toLong()
                        payload = volumes
                        label = fallbackPath
                        variant = path
                        flag = total
                        state = 3
                        ThreadGuard.enter(mode)
                        // fallbackPath equals path here, so both attempts query the same location.
                        val attempt = Attempts.run(PathAction(fallbackPath, 11), PathFallback(fallbackPath, 24))
                        pending = ((if (ResultBox.exceptionOrNull(attempt) == null) attempt else zero) as Number).toLong()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                    if (!failed) {
                        if (pending === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                }
                if (!failed && step == 2) {
                    try {
                        // Builds the primary entry from path, the first size and the second size.
                        primary = VolumeInfo(path, total, (pending as Number).toLong())
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (failed) {
                    // Any exception in either attempt or in the number conversions ends here. The
                    // result is an entry for fallbackPath with both sizes zero, and the rest of
                    // the list is still returned.
                    primary = VolumeInfo(fallbackPath, 0L, 0L)
                }
                // primary goes first so that the dedup below keeps it over any listed volume with
                // the same path.
                val combined = CollectionOps.concat(ListOps.listOfItem(primary), volumes)
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                val size = combined.size
                var index = 0
                while (index < size) {
                    // HashSet.add returns false for a path already seen, so only the first entry
                    // per path survives, and list order is kept. For example, with primary at path
                    // P followed by listed volumes P and Q, the result is primary and Q.
                    val item = combined[index]
                    index++
                    if (seen.add((item as VolumeInfo).path)) {
                        unique.add(item)
                    }
                }
                return ResultBox(unique)
            }
            4 -> {
                // Reads ticks from the session's channel. Each tick may send one TransferFeedback
                // message, at most once per 100 ms, and only while active is true and paused is
                // false.
                val session = variant as TransferSession
                val paused = session.paused
                val ticks = session.ticks
                val clock = session.clock
                val active = session.active
                val iterator: SignalIterator
                var lastSent: Long? = null
                var sentAt: Long? = null
                var sequence: Long
                var hasNext: Any? = null
                var sendResult: Any? = null
                // Steps: 0 asks the iterator for another tick, 1 has that answer, 2 follows the
                // throttle delay, 3 has the send result, and any other value runs the failure
                // handling that marks the session inactive.
                var step: Int
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = SignalIterator(ticks)
                        sequence = 0L
                        step = 0
                    }
                    1 -> {
                        // Resume states restore the sequence from flag, the iterator from label
                        // and the last send time from payload, as they were saved before the
                        // suspension.
                        sequence = flag
                        iterator = label as SignalIterator
                        lastSent = payload as Long?
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }
                    2 -> {
                        sequence = flag
                        iterator = label as SignalIterator
                        lastSent = payload as Long?
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        sequence = flag
                        iterator = label as SignalIterator
                        val stored = payload as Long?
                        step = try {
                            ResultChecks.throwOnFailure(result)
                            sentAt = stored
                            sendResult = result
                            3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            lastSent = stored
                            4
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    when (step) {
                        0 -> {
                            // Slots are saved before every hasNext so that state 1 can rebuild the
                            // loop.
                            payload = lastSent
                            label = iterator
                            flag = sequence
                            state = 1
                            hasNext = iterator.hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                            step = 1
                            continue
                        }
                        1 -> {
                            // The loop ends, and the body completes, only when the channel reports
                            // no further tick.
                            if (!(hasNext as Boolean)) {
                                return unit
                            }
                            iterator.next()
                            // A tick that arrives while inactive or paused is consumed and nothing
                            // is sent.
                            if (!(active.value as Boolean) || paused.value as Boolean) {
                                step = 0
                                continue
                            }
                            // When a previous send exists, the wait is 100 minus the elapsed time
                            // clamped to 0 to 100. For example, a previous send at 1200 and a
                            // clock of 1250 give a wait of 50, while a clock of 1400 gives 0. The
                            // first message after start has no previous time and is sent without
                            // delay.
                            val previous = lastSent
                            if (previous != null) {
                                // Keeps feedback messages at least 100 ms apart
                                val wait = 100L - Ranges.coerceIn((clock.get() as Number).toLong() - previous, 0L, 100L)
                                val pause = if (wait < 0L) 0L else wait
                                payload = previous
                                label = iterator
                                flag = sequence
                                state = 2
                                if (Delays.delay(pause, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // After the delay, control falls out of the when to the send path below,
                        // the same as the no-delay case.
                        2 -> {
                        }
                        3 -> {
                            try {
                                // A send that reports failure marks the session inactive, but the
                                // loop keeps reading ticks.
                                if (!(sendResult as SendResult).isSuccessful) {
                                    active.updateState(null, false)
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // An exception while checking the send result goes to the failure
                                // step, and lastSent is still recorded.
                                lastSent = sentAt
                                step = 4
                                continue
                            }
                            lastSent = sentAt
                            step = 0
                            continue
                        }
                        else -> {
                            // The failure step marks the session inactive and goes back to waiting
                            // for the next tick.
                            active.updateState(null, false)
                            step = 0
                            continue
                        }
                    }
                    // Ticks that queued up during the delay are discarded, so one message covers
                    // all of them.
                    ticks.clear()
                    // The checks are repeated because active or paused may have changed during the
                    // delay.
                    if (!(active.value as Boolean) || paused.value as Boolean) {
                        step = 0
                        continue
                    }
                    // Once the sequence has reached Long.MAX_VALUE, the session is marked inactive
                    // rather than incremented.
                    if (sequence == Long.MAX_VALUE) {
                        active.updateState(null, false)
                        step = 0
                        continue
                    }
                    val progress = session.progressSource.snapshot()
                    val total = progress.total
                    val split = ProgressMath.split(progress.items, total)
                    val first = split.first
                    val second = split.second
                    val counter = session.counter
                    val count = (counter.value as Number).toInt()
                    val done = split.done
                    // The message counts as finished when the split reports done or the counter
                    // has reached the total. Only the done case adds a settle delay of 50.
                    val finished = done || (counter.value as Number).toInt() >= total
                    val settleDelay = if (done) 50L else 0L
                    // Each message gets the next sequence number, starting at 1 for the first
                    // message of this body.
                    sequence += 1L
                    val now = (clock.get() as Number).toLong()
                    // The timestamp passed into the copy is the clock value, raised to 1 when it
                    // is below 1.
                    val message = FeedbackMessage(
                        sequence,
                        TransferProgress.copy(progress, 0, first, second, 0, 0, count, finished, settleDelay, if (now < 1L) 1L else now, 25),
                    )
                    // The clock is read again here, and it is this value, not the message
                    // timestamp, that becomes lastSent for the throttle.
                    val sentTime = clock.get() as Long?
                    try {
                        val sender = session.sender
                        val codec = Codec.DEFAULT
                        val bytes = codec.encode(FeedbackMessage.Companion.serializer() as WriteStrategy, message)
                        // Saved before the send so that state 3 can restore the send time, the
                        // iterator and the sequence.
                        payload = sentTime
                        label = iterator
                        flag = sequence
                        state = 3
                        sendResult = sender.invoke("TransferFeedback", bytes, this)
                        if (sendResult === suspended) {
                            return suspended
                        }
                        sentAt = sentTime
                        step = 3
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // An encode or send exception still counts as a send for throttling, and
                        // the failure step then marks the session inactive.
                        lastSent = sentTime
                        step = 4
                    }
                }
            }
            5 -> {
                when (state) {
                    0 -> {
                        // Calls api.register with "device", the account name, flag and the subject
                        // from payload. The call's own return, including the suspended marker, is
                        // passed straight back, so nothing is unwrapped or wrapped.
                        val subject = payload as String
                        ResultChecks.throwOnFailure(result)
                        val api = (label as Registry).api
                        val name = (variant as AccountInfo).name
                        val time = flag
                        payload = null
                        state = 1
                        return api.register("device", name, time, subject, this)
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                // For each Interval read from the channel in label, calls the callback in variant
                // with the start clamped into 0 to flag and the end raised to at least flag. For
                // example, with flag 500, (-20, 300) becomes (0, 500) and (700, 900) becomes (500,
                // 900).
                val iterator: SignalIterator
                var hasNext: Any? = null
                // false means the next hasNext must be requested, and true means hasNext holds its
                // answer.
                var ready: Boolean
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        iterator = SignalIterator(label as SignalChannel)
                        ready = false
                    }
                    1 -> {
                        iterator = payload as SignalIterator
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                        ready = true
                    }
                    2 -> {
                        iterator = payload as SignalIterator
                        ResultChecks.throwOnFailure(result)
                        ready = false
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    if (ready) {
                        if (!(hasNext as Boolean)) {
                            return unit
                        }
                        val interval = iterator.next() as Interval
                        val start = (interval.start as Number).toLong()
                        var end = (interval.end as Number).toLong()
                        val callback = variant as BlockFunction3
                        val clamped = Ranges.coerceIn(start, 0L, flag)
                        val minimum = flag
                        if (end < minimum) {
                            end = minimum
                        }
                        // The iterator is saved before each suspension because both resume states
                        // read it back from payload.
                        payload = iterator
                        state = 2
                        if (callback.invoke(clamped, end, this) === suspended) {
                            return suspended
                        }
                        ready = false
                    } else {
                        payload = iterator
                        state = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                        ready = true
                    }
                }
            }
            7 -> {
                val value: Any?
                when (state) {
                    0 -> {
                        // Forwards to loader.load with flag, this continuation, the callback from
                        // payload and the key, and returns the value wrapped in a ResultBox, the
                        // same as kinds 1 and 2.
                        val callback = payload as BlockFunction3
                        ResultChecks.throwOnFailure(result)
                        val loader = label as StreamLoader
                        val key = variant as String
                        val time = flag
                        payload = null
                        state = 1
                        value = loader.load(time, this, callback, key)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            8 -> {
                val value: Any?
                when (state) {
                    0 -> {
                        // Forwards to Processor.process with the processor, the work item, flag
                        // and the callback, and returns the value wrapped in a ResultBox.
                        val callback = payload as BlockFunction3
                        ResultChecks.throwOnFailure(result)
                        val processor = label as Processor
                        val item = variant as WorkItem
                        val time = flag
                        payload = null
                        state = 1
                        value = Processor.process(processor, item, time, callback, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            9 -> {
                // Animates the controller's animation by flag from its current value. If the
                // animation was not running, it is first snapped to flag. State 1 resumes after
                // the snap and state 2 after the animation.
                val offset = flag
                val controller = label as OffsetAnimator
                val animation = controller.animation
                when (state) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1, 2 -> {
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        var spec: Spec
                        if (state == 1) {
                            spec = payload as Spec
                            ResultChecks.throwOnFailure(result)
                            controller.listener.notifyChange()
                        } else {
                            val running = animation.isRunning
                            spec = variant as Spec
                            if (running) {
                                // While an animation is already running, only an ElasticSpec is
                                // kept, and any other spec is replaced by Specs.DEFAULT.
                                spec = if (spec is ElasticSpec) spec else Specs.DEFAULT
                            }
                            if (!animation.isRunning) {
                                // The spec is saved before the snap so that state 1 can continue
                                // with the same spec.
                                payload = spec
                                state = 1
                                if (animation.snapTo(this, PackedOffset(offset)) === suspended) {
                                    return suspended
                                }
                                controller.listener.notifyChange()
                            }
                        }
                        // The target is computed from the value current after any snap, plus flag.
                        val target = PackedOffset.plus((animation.current() as PackedOffset).packed, offset)
                        val update = OffsetUpdate(controller, target, 1)
                        payload = null
                        state = 2
                        if (Animated.animateTo(animation, PackedOffset(target), spec, null, update, this, 4) === suspended) {
                            return suspended
                        }
                    }
                    // Reached when the animation completes, whether directly or by resume in state
                    // 2. A cancellation skips these two writes.
                    controller.running.value = false
                    controller.active = false
                } catch (e: CancellationException) {
                    // Cancellation ends the body without further updates
                }
                return unit
            }
            10 -> {
                val value: Any?
                when (state) {
                    0 -> {
                        // Forwards to loader.load and returns the value wrapped in a ResultBox,
                        // the same as kind 7 but with a PageLoader in label.
                        val callback = payload as BlockFunction3
                        ResultChecks.throwOnFailure(result)
                        val loader = label as PageLoader
                        val key = variant as String
                        val time = flag
                        payload = null
                        state = 1
                        value = loader.load(time, this, callback, key)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            11 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Runs analyzer.classify on the text with flag and the classifier, and
                        // ignores its value, so this body always completes with the unit value.
                        val classifier = payload as TextClassifier
                        val analyzer = label as TextAnalyzer
                        val text = variant as CharSequence
                        val time = flag
                        state = 1
                        if (analyzer.classify(text, time, classifier, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            12 -> {
                // Starts an animation seeded with the scroller's velocity at flag, whose frames
                // are handled by a ScrollStep over the tracker, the scroller and the scroll scope.
                // The body completes with the unit value when the animation ends.
                val scroller = label as Scroller
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = payload as ScrollScope
                        val velocity = scroller.velocityAt(flag)
                        val tracker = variant as Tracker
                        val step = ScrollStep(tracker, scroller, scope, 23)
                        state = 1
                        if (Animations.animate(0.0f, velocity, 0.0f, SpecFactory.spring(0.0f, 0.0f, 7, null), step, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            13 -> {
                val value: Any?
                when (state) {
                    0 -> {
                        // Forwards to loader.load and returns the value wrapped in a ResultBox,
                        // the same as kind 7 but with an ItemLoader in label.
                        val callback = payload as BlockFunction3
                        ResultChecks.throwOnFailure(result)
                        val loader = label as ItemLoader
                        val key = variant as String
                        val time = flag
                        payload = null
                        state = 1
                        value = loader.load(time, this, callback, key)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        value = (result as ResultBox).value
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return ResultBox(value)
            }
            14 -> {
                // Reads the source once, then waits up to flag for the waiter via
                // withTimeoutOrNull. Only a result equal to true goes on to the finisher.
                val completed: Any?
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val source = payload as ValueSource
                        try {
                            source.get()
                        } catch (e: Throwable) {
                            // A failing read does not stop the wait
                        }
                        val time = flag
                        val block = WaitBlock(variant as Waiter, null, 2)
                        state = 1
                        completed = Timeouts.withTimeoutOrNull(time, block, this)
                        if (completed === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        completed = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A timeout gives null and so ends here, the same as a false or any other non-true
                // result.
                if (!Equality.areEqual(completed, true)) {
                    return unit
                }
                val finisher = label as Finisher
                state = 2
                if (finisher.finish(this) === suspended) {
                    return suspended
                }
                return unit
            }
            15 -> {
                val time = flag
                // Reschedules the task under the key, then writes flag as scheduleTimeZone for
                // that task's id and notifies listeners of the task queries.
                val scheduler = payload as TaskScheduler
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val key = label as String
                        state = 1
                        if (scheduler.reschedule(time, this, key) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after reschedule, either directly or on resume in state 1.
                val queries = scheduler.database.taskQueries
                val id = (variant as TaskEntry).task.id
                // The update binds flag and the task id through TimeZoneBinder into the two
                // placeholders.
                val execution = (queries.driver as Driver).execute(
                    1799398731,
                    "UPDATE SyncTaskLocalState SET scheduleTimeZone = ? WHERE taskId = ?",
                    TimeZoneBinder(time, id),
                )
                // Listeners are notified right after execute is issued, before this body checks
                // execution.value.
                queries.notifyListeners(1799398731, TableNotifier(6))
                state = 2
                if (execution.value !== suspended) {
                    return unit
                }
                return suspended
            }
            16 -> {
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The handler is optional. When it is null, no PositionEvent is sent and
                        // the gesture is dispatched at once.
                        val handler = (payload as GestureNode).onEvent
                        if (handler != null) {
                            val time = flag
                            val event = PositionEvent(time)
                            state = 1
                            if (handler.invoke(event, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs after the handler finishes, or directly when there is no handler. Its
                // completion ends the body, and state 2 marks that resume.
                val dispatcher = label as GestureDispatcher
                val gesture = variant as GestureInput
                state = 2
                if (dispatcher.dispatch(gesture, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            else -> {
                // The sink may be null, and then the holder is updated with no events sent. Any
                // StartEvent already in the holder is first cancelled with a CancelEvent and
                // cleared, then a new StartEvent built from flag is sent and stored.
                val sink = variant as EventSink?
                val holder = label as MutableValue
                when (state) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val current = holder.value as StartEvent?
                        if (current != null) {
                            val cancel = CancelEvent(current)
                            if (sink != null) {
                                // The holder is saved so that a resume in state 1 can clear it
                                // after the cancel has been sent.
                                payload = holder
                                state = 1
                                if (sink.send(cancel, this) === suspended) {
                                    return suspended
                                }
                            }
                            holder.value = null
                        }
                    }
                    1 -> {
                        val stored = payload as MutableValue
                        ResultChecks.throwOnFailure(result)
                        stored.value = null
                    }
                    2 -> {
                        val sent = payload as StartEvent
                        ResultChecks.throwOnFailure(result)
                        // The new press is stored only after its send completes, so the holder
                        // never shows an event the sink has not received.
                        holder.value = sent
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val press = StartEvent(flag)
                if (sink != null) {
                    payload = press
                    state = 2
                    if (sink.send(press, this) === suspended) {
                        return suspended
                    }
                }
                // Reached when the sink is null or the send did not suspend.
                holder.value = press
                return unit
            }
        }
    }

    /**
     * Used by create for kind 1. The two strings go into label and variant, and payload is set
     * afterward by create.
     */
    constructor(flag: Long, first: String?, second: String?, completion: Completion?) : super(2, completion) {
        this.kind = 1
        this.flag = flag
        this.label = first
        this.variant = second
    }

    /**
     * Used by create for kind 4, where the session is the only captured value.
     */
    constructor(session: TransferSession?, completion: Completion?) : super(2, completion) {
        this.kind = 4
        this.variant = session
    }

    /**
     * Places label, flag and variant for the kinds that create builds in this argument order.
     */
    constructor(label: Any?, flag: Long, variant: Any?, completion: Completion?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.label = label
        this.flag = flag
        this.variant = variant
    }

    /**
     * Kind 3 only, and the arity is passed through unchanged. create passes 2, and every slot
     * keeps its default.
     */
    constructor(arity: Int, completion: Completion?) : super(arity, completion) {
        this.kind = 3
    }

    /**
     * Same fields as the other five-argument constructor, with variant before flag. create picks
     * this one for kinds 5 to 11 and 13.
     */
    constructor(label: Any?, variant: Any?, flag: Long, completion: Completion?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.label = label
        this.variant = variant
        this.flag = flag
    }
}
