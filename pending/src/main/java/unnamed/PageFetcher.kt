/*
 * Computes Progress totals for file entries and reports them through a callback while loading.
 * Single entries go through fetchPage, and lists go through loadAllGrouped, which groups
 * directories by protocol and protocol id and processes each group. In both paths a Mutex guards a
 * shared state Holder. A throttle Holder keeps the last emit time, so the refresh helpers report
 * at most once per 100 ms except on forced emits. When a directory is involved, the runner is
 * dispatched after loading, even if loading threw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageFetcher(
    val scope: CoroutineScope,
    val cacheStore: JobScope,
    val fallbackStore: JobScope,
    val runner: Dispatcher2,
) {
    suspend fun loadEntry(wo: FileEntry3, block: SuspendBiFunction): Result<Progress> {
        // Directories get a runner dispatch in a finally block, so it runs whether fetchPage
        // returns or throws; plain files skip it.
        val result = if (wo.isDirectory) {
            try {
                fetchPage(wo, block)
            } finally {
                startLoad()
            }
        } else {
            fetchPage(wo, block)
        }
        return result
    }

    suspend fun startLoad() {
        // runCatching absorbs any exception from dispatch, so a failing dispatch inside the
        // callers' finally blocks never replaces their load result or exception.
        runCatching {
            runner.dispatch()
        }
    }

    suspend fun loadEntries(entries: List<FileEntry3>, block: SuspendBiFunction): Result<Progress> {
        // A single directory anywhere in the list is enough to trigger the trailing dispatch.
        return if (entries.any(FileEntry3::isDirectory)) {
            try {
                loadAllGrouped(entries, block)
            } finally {
                startLoad()
            }
        } else {
            loadAllGrouped(entries, block)
        }
    }

    suspend fun loadAllGrouped(items: List<FileEntry3>, block: SuspendBiFunction): Result<Progress> {
        try {
            // An empty list still reports one all-zero Progress to block before succeeding.
            if (items.isEmpty()) {
                val zero = Progress()
                block(zero)
                return Result.success(zero)
            }
            val state = Holder().apply {
                value = FileOps.toValueList(items)
            }
            val mutex = Mutex()
            val failure = Holder()
            val throttle = Holder()
            // A forced emit lets block see the initial totals before any group is processed.
            refreshIfStale(throttle, block, state, force = true)
            val dirs = items.filter(FileEntry3::isDirectory)
            if (dirs.isNotEmpty()) {
                // Directories that share both protocol and protocolId form one group, which uses
                // one dispatcher, source cache and fallback store.
                val groups = dirs.groupBy { wo ->
                    Pair(wo.protocol, wo.protocolId)
                }
                groups.forEach { (target, group) ->
                    val (kind, id) = target
                    val dispatcher = FileOps.toDispatcher(kind)
                    val sourceCache = cacheStore(dispatcher, id) as SourceCache
                    val action = { entry: FileEntry3 -> entry.protocolId }
                    val itemValue = { fallbackStore(dispatcher, id) }
                    // Holds the mutex while recording the outcome and emitting. A success replaces
                    // the whole state, and a failure overwrites any earlier one, so only the last
                    // failure is kept.
                    val invoker: suspend (Result<Progress>) -> Unit = { outcome ->
                        mutex.withLock {
                            outcome.fold(
                                onSuccess = { state.value = it },
                                onFailure = { failure.value = it },
                            )
                            refreshIfStale(throttle, block, state, force = false)
                        }
                    }
                    processAllWithDefaults(
                        items = group,
                        sourceCache = sourceCache,
                        violator = action,
                        itemValue = itemValue,
                        invoker = invoker
                    )
                }
            }
            // The final forced emit also takes the mutex, so it cannot interleave with an invoker
            // that is still updating state.
            mutex.withLock {
                refreshIfStale(throttle, block, state, force = true)
            }
            (failure.value as Throwable?)?.let { error -> return Result.failure(error) }
            return Result.success(state.value as Progress)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }

    suspend fun fetchPage(wo: FileEntry3, block: SuspendBiFunction): Result<Progress> {
        try {
            if (!wo.isDirectory) {
                val page = if (wo.isDirectory) {
                    Progress(directories = 1)
                } else {
                    // A negative size counts as 0 bytes; for example, size -1 gives Progress(files
                    // = 1, bytes = 0).
                    val total = wo.size
                    Progress(files = 1, bytes = if (total < 0L) 0L else total)
                }
                block(page)
                return Result.success(page)
            }
            val state = Holder().apply {
                value = Progress()
            }
            val mutex = Mutex()
            val throttle = Holder()
            val itemValue = { entry: FileEntry3 -> entry.isDirectory }
            // Updates through dedup emit only when the throttle allows, while updates through item
            // are always forced.
            val dedup: suspend (Progress) -> Unit = { progress ->
                mutex.withLock {
                    state.value = progress
                    refreshIfStaleDelayed(throttle, block, state, force = false)
                }
            }
            val item: suspend (Progress) -> Unit = { progress ->
                mutex.withLock {
                    state.value = progress
                    refreshIfStaleDelayed(throttle, block, state, force = true)
                }
            }
            // scope.invoke receives the entry, a directory predicate and the two update callbacks.
            scope.invoke(wo, itemValue, dedup, item)
            mutex.withLock {
                refreshIfStaleDelayed(throttle, block, state, force = true)
            }
            return Result.success(state.value as Progress)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return Result.failure(t)
        }
    }

    companion object {
        // Emits the current state at most once per 100 ms unless forced.
        suspend fun refreshIfStale(throttle: Holder, block: SuspendBiFunction, state: Holder, force: Boolean) {
            // With the last emit at 1000 ms, a call at 1050 ms is skipped, while a call at 1100 ms
            // emits and stores 1100 as the new timestamp.
            val nowMs = Environment2.clock().nowMillis()
            val last = throttle.value as Long?
            if (force || last == null || nowMs - last >= 100L) {
                throttle.value = nowMs
                block(state.value)
            }
        }

        /**
         * Applies the same 100 ms rule as refreshIfStale, reading and updating the same kind of
         * timestamp Holder.
         */
        suspend fun refreshIfStaleDelayed(
            throttle: Holder,
            block: SuspendBiFunction,
            state: Holder,
            force: Boolean,
        ) {
            val nowMs = Environment2.clock().nowMillis()
            val last = throttle.value as Long?
            if (force || last == null || nowMs - last >= 100L) {
                throttle.value = nowMs
                block(state.value)
            }
        }
    }
}
