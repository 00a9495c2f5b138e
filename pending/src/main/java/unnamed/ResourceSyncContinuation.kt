/*
 * Walks a tree of FileEntry3 items from rootEntry with a pool of worker coroutines. The calling
 * coroutine keeps a queue of containers, sends them over workChannel to workers that list them,
 * and reads each listing back from resultChannel. A DispatchThrottle caps how many listings are in
 * flight and is given each result's metrics and outcome. Children are deduplicated by key, marked
 * ones are reported through finalHandler, and the rest go to secondStep and, if traversable, into
 * the queue, with progress sent to loader after every result. Any thrown error runs finalizer,
 * closes both channels with that error and cancels the workers before being rethrown.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Called as a suspend function of the scope that hosts the workers; it returns the accepted
 * entries only when strict is set, and an empty list otherwise.
 */
class ResourceSyncContinuation(
    private val config: TraversalParallelismConfig,
    private val source: () -> Unit,
    private val trackPrimary: Boolean,
    private val key: String,
    private val strict: Boolean,
    private val rootEntry: FileEntry3,
    private val fetcher: suspend () -> Unit,
    private val retryOnError: Boolean,
    private val recovery: suspend (FileEntry3, Throwable) -> Unit,
    private val loader: suspend (TraversalProgress) -> Unit,
    private val preferLocal: Boolean,
    private val firstStep: suspend (FileEntry3) -> Unit,
    private val includeMarked: Boolean,
    private val secondStep: suspend (List<FileEntry3>) -> Unit,
    private val sortResults: Boolean,
    private val mapper: suspend (FileEntry3) -> List<FileEntry3>,
    private val prefix: String,
    private val finalHandler: suspend (FileEntry3, Throwable) -> Unit,
    private val finalizer: suspend () -> Unit
) : suspend (CoroutineScope) -> List<FileEntry3> {

    override suspend fun invoke(scope: CoroutineScope): List<FileEntry3> {
        val workChannel = Channel<FileEntry3>(config.channelCapacity)
        val resultChannel = Channel<TraversalResult>(config.channelCapacity)
        val throttle = DispatchThrottle(config, source)
        val workers = ArrayList<Job>(config.workerCount)
        repeat(config.workerCount) {
            workers.add(
                scope.launch(y23.a) {
                    runTraversalWorker(workChannel, resultChannel, fetcher, mapper)
                }
            )
        }
        val queue = ArrayDeque<FileEntry3>()
        // Both key sets start with key, so a child whose dedup key equals it is dropped as already
        // seen.
        val queuedKeys: MutableSet<String>? = if (trackPrimary) mutableSetOf(key) else null
        val seenKeys: MutableSet<String>? = if (strict) mutableSetOf(key) else null
        val collected: ArrayList<FileEntry3>? = if (strict) ArrayList() else null
        var processed = 0
        var inFlight = 0
        var completed = 0
        try {
            try {
                queue.add(rootEntry)
                // The walk ends only when no entry is waiting and none is being listed.
                while (queue.isNotEmpty() || inFlight > 0) {
                    coroutineContext.ensureActive()
                    fetcher()
                    // Hand queued entries to the workers while the throttle allows more in flight
                    while (queue.isNotEmpty() && throttle.canDispatch(inFlight)) {
                        workChannel.send(queue.removeFirst())
                        inFlight++
                    }
                    // With nothing in flight there is no result to wait for, so control goes back
                    // to the loop test, which ends the walk if the queue is also empty.
                    if (inFlight == 0) continue

                    val received = receiveResult(resultChannel, fetcher)
                    inFlight--
                    val entry = received.entry
                    val error = received.result.exceptionOrNull()
                    if (error != null) {
                        throttle.record(received.metrics, false, queue.isNotEmpty() || inFlight > 0)
                        // Cancellation is always rethrown, and other failures are rethrown unless
                        // retryOnError is set. In that case the entry counts as completed, goes to
                        // recovery, and its subtree is skipped.
                        if (error is CancellationException || !retryOnError) throw error
                        completed++
                        recovery(entry, error)
                        loader(TraversalProgress(processed, throttle.currentLimit, throttle.maxLimit, inFlight, completed))
                        continue
                    }

                    var children = received.result.getOrThrow()
                    // Under preferLocal, one non-local container child fails the whole walk, not
                    // just this entry.
                    if (preferLocal && children.any { it.isContainer && !it.isLocal }) {
                        throw IllegalStateException(childCheckFailureMessage())
                    }
                    completed++
                    firstStep(entry)

                    // When only the queued-key set exists, it is updated here and not again when queueing
                    val dedupInPlace = seenKeys == null && queuedKeys != null
                    if (seenKeys != null) {
                        // In strict mode every child, container or not, is dropped if its key was
                        // seen anywhere earlier in the walk.
                        children = children.filter { seenKeys.add(dedupKey(it)) }
                    } else if (queuedKeys != null) {
                        val batchKeys = LinkedHashSet<String>()
                        children = children.filter {
                            val entryKey = dedupKey(it)
                            val traversable = it.isContainer && !it.isMarked && (!preferLocal || it.isLocal)
                            // batchKeys drops repeats within this listing. Only traversable
                            // children must also be new to queuedKeys, so plain files already seen
                            // in earlier listings are kept.
                            batchKeys.add(entryKey) && (!traversable || queuedKeys.add(entryKey))
                        }
                    }

                    val marked = if (includeMarked) children.filter { it.isMarked } else emptyList()
                    for (markedEntry in marked) {
                        finalHandler(markedEntry, IllegalStateException(markedEntryFailureMessage()))
                    }
                    // When includeMarked is false, marked children stay in this list and are
                    // collected and passed to secondStep, though they are never queued.
                    val unmarked = if (marked.isEmpty()) children else children.filter { !it.isMarked }
                    // processed counts children after deduplication, marked ones included.
                    processed += children.size

                    if (unmarked.isNotEmpty()) {
                        collected?.addAll(unmarked)
                        secondStep(unmarked)
                        // Reversed and pushed to the front so the listing order is kept depth-first
                        val ordered = if (sortResults) unmarked.reversed() else unmarked
                        val toQueue = ordered.asSequence()
                            .filter { it.isContainer && !it.isMarked && (!preferLocal || it.isLocal) }
                        for (child in toQueue) {
                            // A traversable child with key k was already added to queuedKeys by
                            // the filter above. Without dedupInPlace this second add would return
                            // false, and the child would never be queued.
                            val accepted = dedupInPlace || queuedKeys == null || queuedKeys.add(dedupKey(child))
                            if (accepted) {
                                if (sortResults) {
                                    // For children A, B, C and queue [X], the reversed pushes give
                                    // [A, B, C, X], so A is listed next.
                                    queue.addFirst(child)
                                } else {
                                    // Without sortResults, children go to the back, which gives
                                    // breadth-first order.
                                    queue.addLast(child)
                                }
                            }
                        }
                    }

                    // The third argument tells the throttle whether any work remains after this
                    // result.
                    throttle.record(received.metrics, true, queue.isNotEmpty() || inFlight > 0)
                    loader(TraversalProgress(processed, throttle.currentLimit, throttle.maxLimit, inFlight, completed))
                }
                // Closing workChannel signals the workers that no more entries will come before
                // joinAll waits for them.
                workChannel.close()
                workers.joinAll()
                return collected?.toList() ?: emptyList()
            } catch (e: Throwable) {
                // A failure in finalizer itself is swallowed, so the original error is the one
                // rethrown.
                runCatching { finalizer() }
                // The channels are closed with the cause, and the workers are cancelled and joined
                // before rethrowing, so none of them outlives the failed walk.
                workChannel.close(e)
                resultChannel.close(e)
                for (worker in workers) {
                    worker.cancelAndJoin()
                }
                throw e
            }
        } finally {
            // These closes also run after the closes above; close on an already closed channel
            // just returns false.
            workChannel.close()
            resultChannel.close()
        }
    }

    // Entries with an id are keyed by it, the others by their path
    private fun dedupKey(entry: FileEntry3): String {
        val id = entry.metadata?.id
        // An empty id counts as absent, so such entries fall back to pathKey with prefix.
        return if (id != null && id.length > 0) idKey(entry) else pathKey(entry.path, prefix)
    }
}
