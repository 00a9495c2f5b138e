/*
 * An adaptive concurrency limiter. runLimited polls under the waiters mutex until a slot is free
 * and ready() holds, then reports the raised in-flight count through output. runWithLimit then
 * runs the work and passes its elapsed time, success and cancellation to onSample, which frees the
 * slot and tunes the limit. Failures halve the limit, three slow samples cut it by a quarter, and
 * a run of good samples grows it by a quarter. Every counter is read and written under waiters.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LimitConfig as Config

class AdaptiveLimiter(
    config: Config,
    private val limitSource: () -> Number,
    private val output: suspend (Int) -> Unit,
    private val gate: () -> Long = { System.currentTimeMillis() },
    private val ready: () -> Boolean = { true },
    private val ordered: Boolean = true,
    private val signal: () -> LimiterSignal? = { null },
) {
    private val waiters = Mutex()
    private val maxLimit = config.maxLimit

    private var limit = config.initialLimit
    private var inFlight = 0

    private var goodStreak = 0
    private var slowStreak = 0
    private var avgLatency: Double? = null

    /**
     * The form compiled Java callers use: the limit source, the output, the clock and the
     * readiness check; ordered and signal keep their defaults (defaults is the compiled mask).
     */
    constructor(
        config: Config,
        limitSource: () -> Number,
        output: suspend (Int) -> Unit,
        gate: () -> Long,
        ready: () -> Boolean,
        defaults: Int,
    ) : this(config, limitSource, output, gate, ready)

    /** While work waits for a slot, each signal re-reads the limit; the handle detaches it. */
    private fun attachSignal(signal: LimiterSignal): () -> Unit = signal.attach {
        // tryLock keeps the callback from blocking; if the mutex is held, the update is skipped
        // because the holder calls updateLimit itself.
        if (waiters.tryLock()) {
            try {
                updateLimit()
            } finally {
                waiters.unlock()
            }
        }
    }

    suspend fun <T> runWithLimit(task: suspend () -> Unit, next: suspend () -> T): T {
        runLimited(task)
        // Reuse an enclosing LimiterContext when ordered
        val context = if (ordered) coroutineContext[LimiterContext] ?: LimiterContext(gate) else LimiterContext(gate)
        var success = false
        try {
            val result = withContext(context) { next() }
            success = true
            return result
        } finally {
            // NonCancellable makes the sample, and so the slot release, happen even when the
            // caller is cancelled; skipping it would leave inFlight raised.
            withContext(NonCancellable) {
                onSample(context.elapsedMillis(), success, context.isCancelled)
            }
        }
    }

    suspend fun runLimited(task: suspend () -> Unit) {
        var signalHandle: (() -> Unit)? = null
        var lastSignal: LimiterSignal? = null
        try {
            task()
            while (true) {
                val slot: Int? = waiters.withLock {
                    updateLimit()
                    // Example: with limit 4 and inFlight 3, the slot is 4; a fifth caller gets
                    // null and retries.
                    if (inFlight < limit && ready()) {
                        inFlight += 1
                        inFlight
                    } else {
                        null
                    }
                }
                if (slot != null) {
                    output(slot)
                    return
                }
                // Re-attach to the wake-up signal whenever it changes
                val currentSignal = signal()
                if (currentSignal !== lastSignal) {
                    signalHandle?.invoke()
                    signalHandle = if (currentSignal == null) null else attachSignal(currentSignal)
                }
                // Polls every 10 ms and reruns task before each retry; the signal only re-reads
                // the limit and does not wake this loop.
                delay(10.milliseconds)
                lastSignal = currentSignal
                task()
            }
        } finally {
            signalHandle?.invoke()
        }
    }

    fun updateLimit(): Int {
        // Example: a source value of 0 becomes 1, and 50 with maxLimit 20 becomes 20. The limit is
        // only ever lowered here, and lowering it resets goodStreak.
        val target = limitSource().toInt().coerceIn(1, maxLimit)
        if (limit > target) goodStreak = 0
        limit = limit.coerceIn(1, target)
        return target
    }

    suspend fun onSample(latency: Long, success: Boolean, cancelled: Boolean) {
        val released = waiters.withLock {
            // Floored at zero so an unmatched sample cannot drive the count negative.
            inFlight = (inFlight - 1).coerceAtLeast(0)
            val current = inFlight
            val target = updateLimit()

            when {
                !success && !cancelled -> {
                    goodStreak = 0
                    slowStreak = 0
                    // Example: limit 7 becomes 3, and limit 1 stays 1.
                    limit = maxOf(1, limit / 2).coerceAtMost(target)
                }
                cancelled -> goodStreak = 0
                else -> {
                    val baseline = avgLatency
                    // A sample is slow when latency reaches max(500, twice the average); with no
                    // average yet, no sample is slow.
                    val slow = baseline?.let { latency >= maxOf(500.0, it * 2.0) } ?: false

                    if (slow) {
                        goodStreak = 0
                        slowStreak += 1
                        if (slowStreak >= 3) {
                            // Example: limit 8 drops to 6, and limit 3 drops to 2.
                            limit = maxOf(1, limit - maxOf(1, limit / 4))
                            slowStreak = 0
                        }
                    } else {
                        slowStreak = 0
                        // Moving average weighting the old value 65% and the new 35%: an average
                        // of 100 with latency 200 gives 135. Slow samples never update it.
                        val nextAverage = if (baseline == null) latency.toDouble() else (baseline * 65.0 + latency * 35) / 100.0
                        avgLatency = nextAverage
                        if (latency <= maxOf(500.0, nextAverage * 1.25)) {
                            goodStreak += 1
                            // Growth needs max(2, limit) good samples in a row: at limit 8 with
                            // target 20, eight of them raise it to 10.
                            if (goodStreak >= maxOf(2, limit)) {
                                if (limit < target) {
                                    limit = minOf(target, limit + maxOf(1, limit / 4))
                                    goodStreak = 0
                                }
                            }
                        } else {
                            goodStreak = 0
                        }
                    }
                }
            }
            current
        }
        // Reports the released count after the lock has been freed.
        output(released)
    }
}
