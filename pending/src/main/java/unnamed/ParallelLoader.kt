/*
 * Splits a load into chunks and runs them through channel-connected coroutine stages on
 * WorkerContext. Producer jobs take chunk indexes from channelA and write into channelB. One
 * further job receives the producer jobs together with channelB. Filter workers consume channelB
 * and update the shared counters under a single mutex. The caller waits for the filters and that
 * job, then returns the total accumulated in fetchResults.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ParallelLoader(
    private val timeoutMillis: Long,
    private val config: ResultCollector,
    private val fetcher: ScreenStatePoller,
    private val firstAction: suspend (Any?) -> Any?,
    private val secondAction: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Long {
        val lengths = chunkCount(config.unitSize, timeoutMillis)
        // Each worker count is clamped to the range 1 to lengths. For example, fetchParallelism 8
        // with 3 chunks gives 3 producers, and a value of 0 gives 1.
        val workerCountA = config.fetchParallelism.coerceAtMost(lengths).coerceAtLeast(1)
        val workerCountB = config.processParallelism.coerceAtMost(lengths).coerceAtLeast(1)
        val workerCountC = config.bufferSize.coerceAtMost(lengths).coerceAtLeast(1)
        val channelA = Channel<Int>(workerCountA)
        val channelB = Channel<Any?>(workerCountC)
        val mutex = Mutex()
        val fetchResults = ByteCounter()
        val state = Counter()

        val producers = ArrayList<Job>(workerCountA)
        repeat(workerCountA) {
            val job = scope.launch(WorkerContext) {
                fetchChunks(channelA, timeoutMillis, config, fetcher, channelB)
            }
            producers.add(job)
        }
        val network = scope.launch(WorkerContext) { applyTransform(producers, channelB) }
        val elements = ArrayList<Job>(workerCountB)
        repeat(workerCountB) {
            val job = scope.launch(WorkerContext) {
                applyFilter(channelB, firstAction, mutex, fetchResults, state, secondAction, lengths)
            }
            elements.add(job)
        }
        // Feed every chunk index to the producers, then signal that no more follow.
        try {
            for (index in 0 until lengths) {
                channelA.send(index)
            }
        } finally {
            // channelA is closed in finally, so closing happens even if a send is cancelled.
            channelA.close()
        }
        elements.joinAll()
        network.join()
        return fetchResults.value
    }
}
