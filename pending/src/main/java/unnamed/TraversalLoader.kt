package unnamed

import unnamed.SharedHelpers.clampThreads
import unnamed.SharedHelpers.laneBits
import unnamed.SourceType as Dispatcher

object TraversalLoader {
    fun defaultThreadConfig(dispatch: Dispatcher): TraversalParallelismConfig {
        return computeThreadConfig(dispatch, null, false)
    }

    // Bits 0x10..0x20000 of maxResults mark the arguments that take their defaults.
    suspend fun loadWithOptions(
        entry: FileEntry3,
        jobHandle: TraversalParallelismConfig,
        cacheKey: String,
        ct: (Any?) -> Any?,
        timeoutMs: (Any?) -> Any?,
        configureRequest: (Any?, Any?) -> Any?,
        pathOrNull: (Any?, Any?) -> Any?,
        nT: (Any?, Any?) -> Any?,
        w: TraversalListener,
        uiDispatch: Int?,
        strictMode: Boolean,
        lenientMode: Boolean,
        traceEnabled: Boolean,
        lowercase: Boolean,
        comparator: (Any?, Any?, Any?) -> Any?,
        stopOnHit: Boolean,
        shouldContinue: (Any?, Any?, Any?) -> Any?,
        sink: (Any?, Any?) -> Any?,
        maxResults: Int
    ): Any? {
        // A set bit in maxResults replaces the matching argument with its default, and bit 0x2000
        // turns keepGoing off.
        val onTimeout: (Any?) -> Any? = if ((maxResults and 0x10) != 0) TaskLambda(1, 17, null) else timeoutMs
        val onRequest: (Any?, Any?) -> Any? =
            if ((maxResults and 0x40) != 0) PairTaskLambda(2, 25, null) else pathOrNull
        val onNext: (Any?, Any?) -> Any? = if ((maxResults and 0x80) != 0) PairTaskLambda(2, 26, null) else nT
        val threadLimit: Int? = if ((maxResults and 0x200) != 0) null else uiDispatch
        var strict = strictMode
        if ((maxResults and 0x400) != 0) {
            strict = true
        }
        var lenient = lenientMode
        if ((maxResults and 0x800) != 0) {
            lenient = true
        }
        val trace = if ((maxResults and 0x1000) != 0) false else traceEnabled
        val keepGoing = (maxResults and 0x2000) == 0
        val lower = if ((maxResults and 0x4000) != 0) false else lowercase
        val order: (Any?, Any?, Any?) -> Any? =
            if ((maxResults and 0x8000) != 0) TripleTaskLambda(3, 17, null) else comparator
        var stop = stopOnHit
        if ((maxResults and 0x10000) != 0) {
            stop = false
        }
        val proceed: (Any?, Any?, Any?) -> Any? =
            if ((maxResults and 0x20000) != 0) TripleTaskLambda(3, 18, null) else shouldContinue

        if (entry.isDirectory && !entry.isSkipped) {
            // This enforces cap >= 1, 1 <= parallelism <= cap, 1 <= active <= parallelism and
            // queueSize >= 4 before any limit applies.
            var cap = jobHandle.cap
            if (cap < 1) {
                cap = 1
            }
            val parallelism = RangeHelpers.clampInt(jobHandle.parallelism, 1, cap)
            val active = RangeHelpers.clampInt(jobHandle.active, 1, parallelism)
            var queueSize = jobHandle.queueSize
            if (queueSize < 4) {
                queueSize = 4
            }
            var config = TraversalParallelismConfig(active, parallelism, queueSize, cap)
            if (threadLimit != null) {
                var limit: Int = threadLimit
                if (limit < 1) {
                    limit = 1
                }
                val minActive = Math.min(active, limit)
                val minParallelism = Math.min(parallelism, limit)
                // The queue is capped at four per allowed thread but never below 4, for example
                // limit = 2 and queueSize = 20 give 8.
                val minQueue = Math.min(queueSize, Math.max(4, limit * 4))
                var minCap = Math.min(cap, limit)
                if (minCap < 1) {
                    minCap = 1
                }
                val clampedParallelism = RangeHelpers.clampInt(minParallelism, 1, minCap)
                val clampedActive = RangeHelpers.clampInt(minActive, 1, clampedParallelism)
                val queue = if (minQueue < 4) 4 else minQueue
                config = TraversalParallelismConfig(clampedActive, clampedParallelism, queue, minCap)
            }
            val root = if (StringHelpers.isBlank(cacheKey)) "/" else cacheKey
            val displayPath: String
            // A display path is only built in strict or lenient mode. Otherwise it stays empty.
            if (!strict && !lenient) {
                displayPath = ""
            } else {
                val remote = entry.remoteInfo
                if (remote != null) {
                    val remoteRoot = remote.root
                    displayPath = if (remoteRoot != null && remoteRoot.length > 0) {
                        PathHelpers.remotePath(entry)
                    } else {
                        normalizePath(entry.path, root)
                    }
                } else {
                    displayPath = normalizePath(entry.path, root)
                }
            }
            return CoreHelpers.runScoped(
                TraversalTask(
                    config, w, lenient, displayPath, strict, entry, ct, stop, proceed, configureRequest,
                    keepGoing, onRequest, lower, onNext, trace, sink, root, order, onTimeout, null
                )
            )
        }
        // Files and skipped directories produce no traversal.
        return EmptyItems.VALUE
    }

    fun computeThreadConfig(dispatch: Dispatcher, threadCount: Int?, isNttWarmup: Boolean): TraversalParallelismConfig {
        val integer = threadCount
        val disk = (16 * 1024 * 1024)
        val tp = BufferBudget.memoryBudget(disk, laneBits(dispatch))
        val isDevice = (dispatch == Dispatcher.Device)
        val slow = (isDevice && isNttWarmup)
        val hardCap = tp.limit
        val isSlow = (tp.constrained || slow)
        val k = laneBits(dispatch)

        val gpuCap: Int = when (dispatch.ordinal) {
            0 -> 8
            1 -> 4
            2 -> 4
            3 -> 4
            else -> throw NoWhenBranchMatchedException()
        }

        val deviceTC = (if (dispatch == Dispatcher.Device) integer else null)
        val requested: Int = if (deviceTC != null) RangeHelpers.clampInt(deviceTC, 1, k) else gpuCap
        val deviceCap = clampThreads(dispatch, deviceTC, hardCap, isSlow)
        val active = minOf(gpuCap, minOf(requested, deviceCap))

        val i = if (active >= 1) active else 1
        // Prefetch depth is four per thread with a floor of 4, for example deviceCap = 3 gives 12.
        val pf = Math.max(4, deviceCap * 4)

        return TraversalParallelismConfig(i, deviceCap, pf, k)
    }
}
