/*
 * Runs as a suspending block on a coroutine scope in one of two modes, chosen by the constructor
 * used. Mode 0 collects an array of flows concurrently through one bounded channel. Once every
 * flow has emitted, it passes a snapshot of the latest values to a transform after each batch it
 * receives. Mode 1 reads a session's events and tracks the current ufrag set and a bounded list of
 * replaced ufrags. It forwards acceptable ICE candidates, defers the rest until the next ufrag
 * update, updates progress for each candidate sent or dropped, and finishes the session however
 * the loop ends.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * variant picks the branch of invoke; the other fields are untyped and cast back there, so each
 * constructor must pass values of exactly the types that branch expects.
 */
@Suppress("UNCHECKED_CAST")
class IceCandidateRelay private constructor(
    private val variant: Int,
    private val target: Any?,
    private val flows: Any?,
    private val arrayFactory: Any?,
    private val transform: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds mode 0, which combines the given flows into collector.
     */
    constructor(
        collector: FlowCollector<Any?>,
        arrayFactory: () -> Array<Any?>?,
        transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
        flows: Array<Flow<Any?>>,
    ) : this(0, collector, flows, arrayFactory, transform)

    /**
     * Builds mode 1, which relays candidates for the given session.
     */
    constructor(session: ResultChannel) : this(1, session, null, null, null)

    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> {
                // Combines the latest value of every flow and hands the snapshot to the transform.
                val collector = target as FlowCollector<Any?>
                val flows = this.flows as Array<Flow<Any?>>
                val factory = arrayFactory as () -> Array<Any?>?
                val combine = transform as suspend (FlowCollector<Any?>, Array<Any?>) -> Unit
                val size = flows.size
                // With no flows nothing is launched and the transform is never called.
                if (size == 0) return
                val latestValues = arrayOfNulls<Any?>(size)
                latestValues.fill(UNSET, 0, size)
                // Capacity equals the flow count, so a collector suspends once that many values
                // are waiting.
                val resultChannel = Channel<IndexedValue<Any?>>(size)
                // Counts the collectors still running; the last one to end, normally or by
                // failure, closes the channel so the receive loop below stops.
                val nonClosed = AtomicInteger(size)
                for (index in 0 until size) {
                    p1.launch {
                        try {
                            flows[index].collect { value -> resultChannel.send(IndexedValue(index, value)) }
                        } finally {
                            if (nonClosed.decrementAndGet() == 0) resultChannel.close()
                        }
                    }
                }
                // The epoch is a Byte, so it wraps from 127 to -128.
                val lastReceivedEpoch = ByteArray(size)
                var currentEpoch: Byte = 0
                var remainingAbsentValues = size
                while (true) {
                    ++currentEpoch
                    // A closed and emptied channel yields null, which ends the loop.
                    var element: IndexedValue<Any?>? = resultChannel.receiveCatching().getOrNull() ?: break
                    // Drains what is already buffered, but takes at most one value per flow in each epoch.
                    while (element != null) {
                        val index = element.index
                        val previous = latestValues[index]
                        latestValues[index] = element.value
                        // A flow lowers the count only on its first value, so the count reaches
                        // zero once every flow has emitted.
                        if (previous === UNSET) remainingAbsentValues--
                        if (lastReceivedEpoch[index] == currentEpoch) break
                        // A second value from the same flow is still stored but ends the drain.
                        // For example, with buffered A0, B0, A1 from two flows, the snapshot
                        // becomes [A1, B0] and reading stops.
                        lastReceivedEpoch[index] = currentEpoch
                        element = resultChannel.tryReceive().getOrNull()
                    }
                    if (remainingAbsentValues == 0) {
                        // A non-null array from the factory receives a copy; with null,
                        // latestValues itself is passed, and later epochs keep changing it.
                        val results = factory()
                        if (results == null) {
                            combine(collector, latestValues)
                        } else {
                            latestValues.copyInto(results)
                            combine(collector, results)
                        }
                    }
                }
            }

            else -> {
                val session = target as ResultChannel
                val isCurrent = session.isCurrent
                val pending = ArrayDeque<IceCandidateAdded>()
                // These holders keep state that processCandidate reads and changes across calls.
                val current = Ref.ObjectRef<Set<String>>()
                current.element = emptySet()
                val obsolete = ArrayDeque<String>()
                val generation = Ref.IntRef()
                try {
                    // Candidates are held back until the first set of ufrags has been applied.
                    var ready = false
                    for (event in session.events) {
                        // Checked before each event; a stale session ends the loop and falls
                        // through to finish.
                        if (!isCurrent()) break
                        when (event) {
                            is UfragsUpdated -> {
                                event.ready.await()
                                // Rechecked because the session may have been superseded while
                                // waiting for ready.
                                if (!isCurrent()) break
                                // Ufrags dropped from the set become obsolete; only the 16 most
                                // recent are kept, and the oldest go first.
                                obsolete.addAll(current.element - event.ufrags)
                                while (obsolete.size > 16) {
                                    obsolete.removeFirst()
                                }
                                current.element = event.ufrags
                                // generation becomes 1 at the first update; processCandidate sends
                                // candidates without a ufrag only while it is at most 1.
                                generation.element++
                                repeat(pending.size) {
                                    // The count is taken once, so candidates deferred again in
                                    // this pass go to the back and wait for the next update.
                                    processCandidate(session, obsolete, generation, current, pending, pending.removeFirst())
                                }
                                ready = true
                            }

                            is IceCandidateAdded -> {
                                if (ready) {
                                    processCandidate(session, obsolete, generation, current, pending, event)
                                } else {
                                    pending.addLast(event)
                                }
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation, including the one processCandidate throws for a stale session,
                    // propagates; other errors go to onFailure.
                    throw e
                } catch (e: Throwable) {
                    session.onFailure(e)
                } finally {
                    pending.clear()
                    session.finish()
                }
            }
        }
    }

    companion object {
        // Marks a flow that has not emitted yet.
        private val UNSET = Any()

        // Drops candidates of obsolete ufrags, defers those of unknown ufrags and sends the rest.
        private suspend fun processCandidate(
            session: ResultChannel,
            obsolete: ArrayDeque<String>,
            generation: Ref.IntRef,
            current: Ref.ObjectRef<Set<String>>,
            pending: ArrayDeque<IceCandidateAdded>,
            candidate: IceCandidateAdded,
        ) {
            if (!session.isCurrent()) throw CancellationException("Obsolete WebRTC negotiation")
            // Takes the token after the first " ufrag ". For example, "... typ host ufrag ab12
            // network-id 1" gives "ab12", while an sdp without it gives "" and so null.
            var ufrag: String? = candidate.data.sdp.substringAfter(" ufrag ", "").substringBefore(' ')
            if (ufrag!!.isBlank()) ufrag = null
            // Fails when the ufrag is obsolete, or when it is missing after a second ufrag update;
            // such candidates are not sent but are still counted below.
            if ((ufrag == null || !obsolete.contains(ufrag)) && (ufrag != null || generation.element <= 1)) {
                // A ufrag outside a non-empty current set is deferred, and progress is left
                // untouched.
                if (ufrag != null && current.element.isNotEmpty() && ufrag !in current.element) {
                    pending.addLast(candidate)
                    return
                }
                session.sender.send(candidate.data)
            }
            session.progress.update {
                // Once complete, progress stays unchanged; otherwise count drops by one and
                // remaining by the candidate's total.
                if (!it.complete) IceProgress(it.count - 1, it.remaining - candidate.total, it.complete) else it
            }
        }
    }
}
