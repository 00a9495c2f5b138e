/*
 * Runs one sync pass that pushes a page's file to every running block entry that targets it, as a
 * suspend lambda built from shared state passed into its constructor. Entries without a pending
 * copy change are transferred directly, one at a time. Copy entries are deferred: the source is
 * checked against the remote copy, downloaded into a staging slot and checksummed, and then each
 * copy target is written and verified against that checksum. Each handled entry is finished
 * through finishTarget. A failure in the shared staging stage rolls back every copy entry. Staging
 * cleanup runs last, even under cancellation.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Implements suspend () -> Unit so the job can be invoked directly; the Holder and map fields are
 * state shared with the helper functions, which read and update them in place.
 */
class CacheSyncJob(
    val syncEngine: FetcherDummy,
    val targetSlot: CacheEntry,
    val entries: Holder<List<BlockEntry>>,
    val viewMap: Map<Block, ViewState>,
    val statusByBlock: Map<Block, Map<String, List<PendingChange>>>,
    val pageRef: Page,
    val items: List<CacheEntry>,
    val copyPolicy: SyncTask,
    val scope: ContentPath,
    val routes: Map<Long, Route>,
    val sink: EventBatcher,
    val keyMap: MutableMap<String, String>,
    val filter: SyncRunRecord?,
    val tagMap: Map<Long, Set<String>>,
    val headEntries: Holder<Any?>,
    val tailEntries: Holder<Any?>,
    val timeout: Long,
    val label: String,
    val options: Filter,
    val extraMap: Map<Any?, Any?>
) : suspend () -> Unit {

    /**
     * The yield and ensureActive calls let an already cancelled job stop before mounting or
     * touching any entry.
     */
    override suspend fun invoke() {
        yield()
        coroutineContext.ensureActive()
        syncEngine.ensureMounted(targetSlot.id)

        // Running entries that are not already claimed for this file and, when filtered, accept it.
        val pending = entries.value.indices.filter { index ->
            val entry = entries.value[index]
            // With a filter set, an index that has no tags accepts any file; for example, tags
            // {"a"} for index 2 with a file key of "b" excludes that entry.
            entry.status == BlockStatus.Running &&
                entry.claims.none { claim ->
                    claim.active && claim.file?.let { fileKey(it) } == fileKey(pageRef.file)
                } &&
                (filter == null ||
                    tagMap[index.toLong()].isNullOrEmpty() ||
                    fileKey(pageRef.file) in (tagMap[index.toLong()] ?: emptySet()))
        }
        // Returning here means no staging name is reserved, so the cleanup in the finally block is
        // never reached.
        if (pending.isEmpty()) {
            return
        }

        // Entries with a pending copy are handled after the source file has been staged.
        val copyIndices = ArrayList<Int>()
        for (index in pending) {
            val entry = entries.value[index]
            val view = viewMap.getValue(entry.block)
            // A block or page key with no recorded changes yields an empty list, so the entry
            // takes the direct transfer path.
            val statuses = statusByBlock[entry.block]?.get(pageRef.key) ?: emptyList()
            if (statuses.any { it.kind == ChangeKind.Copy || it.kind == ChangeKind.RenameCopy }) {
                copyIndices.add(index)
                continue
            }
            try {
                // single throws when zero or several items match the slot id, and that throw is
                // reported as this target's failure only.
                val target = items.single { it.id == entry.slotId }
                val result = syncEngine.transfer(
                    entry.block.taskFor(copyPolicy),
                    scope,
                    view.origin.path,
                    TransferRequest(listOf(TransferItem(pageRef.file, pageRef.key)), emptyList()),
                    target,
                    view = view.copy(selection = view.selection.copy(changes = statuses, merged = false)),
                    route = routes[target.id],
                    progress = ProgressTracker(sink, "target-" + index, pageRef.file)
                )
                applyTargetResult(
                    entries, index, pageRef, result,
                    syncEngine.remote.linkFor(entry.block.volume, view.origin.path)
                )
            } catch (e: Exception) {
                // A CancellationException is rethrown only when this coroutine is itself no longer
                // active; one raised by inner work while the job is still active is recorded as an
                // ordinary target failure.
                if (e is CancellationException && !coroutineContext.isActive) {
                    throw e
                }
                reportTargetFailure(entries, sink, index, e, pageRef.file, false)
            }
            // finishTarget runs after both success and a reported failure, so each direct entry is
            // finished exactly once.
            finishTarget(
                entries, items, syncEngine, headEntries, copyPolicy, tailEntries, timeout, label, keyMap,
                targetSlot, index
            )
        }
        if (copyIndices.isEmpty()) {
            return
        }

        // The holder is created outside the try so the finally block sees the reserved staging
        // name, or null if reservation was never reached.
        val stagedName = Holder<String?>()
        try {
            try {
                // A null lookup result becomes an IllegalStateException carrying the
                // source-missing message, which the outer catch turns into a failure for every
                // copy entry.
                val remoteFile = checkNotNull(
                    syncEngine.remote.lookup(
                        copyPolicy.volume, copyPolicy.basePath, scope, pageRef.file.name, pageRef.file
                    ).getOrThrow()
                ) { Messages.sourceMissing().toString() }
                // Size, modification time and checksum must all match the page's file; any
                // difference aborts the whole copy stage.
                check(
                    remoteFile.size == pageRef.file.size &&
                        remoteFile.modified == pageRef.file.modified &&
                        remoteFile.checksum == pageRef.file.checksum
                ) { Messages.contentChanged().toString() }
                // require throws IllegalArgumentException, which the outer catch also handles like
                // the other checks.
                require(!remoteFile.isDirectory && !remoteFile.isPending && remoteFile.size >= 0L) {
                    Messages.contentChanged().toString()
                }

                stagedName.value = StagingArea.reserve(targetSlot.id, fileKey(pageRef.file)).getOrThrow()
                val stagedPath = StagingArea.resolve(targetSlot.id, stagedName.value as String).getOrThrow()
                val localFile = downloadSource(
                    syncEngine, copyPolicy, remoteFile, scope, stagedName.value as String, targetSlot
                )
                // The checksum covers localFile.size bytes and is computed over a stream of the
                // target slot and the downloaded file, both opened with index 0.
                val checksum = computeChecksum(
                    localFile.size,
                    OpenSlotStream(syncEngine, targetSlot, null, 0),
                    OpenFileStream(localFile, null, 0)
                )
                // keyMap holds the checksum last recorded for each page key: a different checksum
                // aborts the stage, while a first sighting just records the value.
                val knownChecksum = keyMap[pageRef.key]
                if (knownChecksum != null) {
                    check(knownChecksum == checksum) { Messages.contentChanged().toString() }
                }
                keyMap[pageRef.key] = checksum
                // The new checksum is persisted before any copy target is written.
                persistSyncState(
                    syncEngine, targetSlot, copyPolicy, timeout, label, entries, headEntries, tailEntries, keyMap
                )

                for (index in copyIndices) {
                    val entry = entries.value[index]
                    val target = items.single { it.id == entry.slotId }
                    try {
                        syncEngine.ensureMounted(targetSlot.id)
                        syncEngine.ensureMounted(target.id)
                        val handle = syncEngine.catalog().open(entry.block).getOrThrow()
                        val view = viewMap.getValue(entry.block)
                        val statuses = statusByBlock[entry.block]?.get(pageRef.key) ?: emptyList()
                        prepareTarget(options, syncEngine, copyPolicy, view, statuses)

                        // Register an existing copy of the file on the target before copying.
                        if (filter != null && entry.trackCopies) {
                            // The key combines block name, page key and the handle's current
                            // revision, and only non-stale copies under it are candidates.
                            val copyKey = copyKey(entry.block.name, pageRef.key, handle.revision())
                            val candidates = (syncEngine.copies().forSlot(target.id) ?: emptyList())
                                .filter { it.key == copyKey && !it.stale }
                            var record: CopyRecord? = null
                            for (candidate in candidates) {
                                val location = candidate.location
                                // Each candidate location is applied to the downloaded file to
                                // derive an operation id, and the first candidate whose id has a
                                // copy record wins.
                                val copy = localFile.copy(
                                    path = location.path,
                                    parentId = location.parentId,
                                    remoteId = location.remoteId,
                                    etag = location.etag
                                )
                                val operationId = describeOperation(OperationType.Copy, pageRef.file, copy).id
                                record = syncEngine.copies().find(target.id, operationId)
                                if (record != null) {
                                    break
                                }
                            }
                            // This throw is caught by the per-entry handler, so a missing copy
                            // record fails only this target.
                            if (record == null) {
                                throw IllegalStateException(Messages.copyMissing().toString())
                            }
                            handle.registerCopy(target.id, record).getOrThrow()
                        }

                        // TargetCopy runs as the block under a TransferContext that names the
                        // source file, the staged name and path, and the staging slot.
                        val result = withContext(
                            TransferContext(pageRef.file, localFile.name, stagedPath, targetSlot.id),
                            TargetCopy(
                                syncEngine, entry, copyPolicy, handle, pageRef, localFile, target, filter,
                                extraMap, viewMap, routes, sink, index, statusByBlock, null
                            )
                        )
                        // The target is re-read with index 1 streams and must match the staged
                        // checksum before its result is applied.
                        val targetChecksum = computeChecksum(
                            localFile.size,
                            OpenSlotStream(syncEngine, target, null, 1),
                            OpenFileStream(localFile, null, 1)
                        )
                        check(targetChecksum == checksum) { Messages.contentChanged().toString() }
                        applyTargetResult(entries, index, pageRef, result, handle.revision())
                    } catch (e: Exception) {
                        if (e is CancellationException && !coroutineContext.isActive) {
                            throw e
                        }
                        reportTargetFailure(entries, sink, index, e, pageRef.file, false)
                    }
                    finishTarget(
                        entries, items, syncEngine, headEntries, copyPolicy, tailEntries, timeout, label, keyMap,
                        targetSlot, index
                    )
                }
            } catch (e: Exception) {
                // This catch receives failures from the shared steps and from finishTarget;
                // per-entry errors are already handled inside the loop.
                if (e is CancellationException && !coroutineContext.isActive) {
                    throw e
                }
                // Every copy index is reported and rolled back, including any that the loop had
                // already finished.
                for (index in copyIndices) {
                    reportTargetFailure(entries, sink, index, e, pageRef.file, false)
                    rollbackTarget(
                        entries, headEntries, items, syncEngine, timeout, copyPolicy, label, tailEntries, keyMap,
                        index
                    )
                }
                // State is saved once, after all rollbacks have run.
                persistSyncState(
                    syncEngine, targetSlot, copyPolicy, timeout, label, entries, headEntries, tailEntries, keyMap
                )
            }
        } finally {
            // NonCancellable lets the staging cleanup finish even when the job was cancelled, and
            // it is given the holder so it can use any reserved name.
            withContext(NonCancellable, StagingCleanup(stagedName, null, 21))
        }
    }
}
