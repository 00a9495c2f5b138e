package unnamed

import java.util.Collections

/**
 * Verifies path mutations against the live destination and caches the entry metadata and content states they leave.
 *
 * [entries] and [pending] are only read and written while [mutex] is held.
 */
internal class FolderSyncer(
    private val host: DownloadScheduler,
    private val config: Filter,
    private val snapshot: SyncPlanStep,
    private val timing: CacheEntry
) {
    /**
     * A key stored with a null value marks a removed path and hides the snapshot entry, so
     * presence and value are tracked separately.
     */
    private val entries = LinkedHashMap<String, FileSimpleInfo?>()
    private val mutex = AsyncLock()
    /**
     * Starts from the snapshot's content states; storeEntry, removeEntry and pruneEntries change
     * this copy, not the snapshot.
     */
    private val pending = snapshot.extra.toMutableMap()

    private val target = snapshot.step
    private val remoteRoot = snapshot.meta.source.id
    private val delimiter = host.pathResolver.getRoot(target.type, target.contentPath)
    private val key = Endpoint2(
        target.type,
        target.path,
        remoteRoot,
        target.info.storageReference,
        target.expected
    )

    private val worker = RecoveryStore(
        host.pathResolver,
        timing,
        Collections.singletonMap(key, target.contentPath),
        null
    )

    /**
     * Verifies one mutation: its source entry, the ancestors of its path below the root, the root, the path itself
     * and, for a directory, the tree recorded in the snapshot.
     */
    suspend fun syncPath(mutation: ChildEntry) {
        verifyRoot()
        val filter = config
        val source: FileSimpleInfo? = if (mutation.op == SyncOperation.CreateDirectory) {
            filter.selection.byPath[mutation.path] ?: throwError()
        } else if (filter.task.destinations.isNotEmpty()) {
            // Zero or several candidates at the path give null, which skips the source check.
            filter.selection.listing.candidates.singleOrNull { it.path == mutation.path }?.info
        } else {
            mutation.info
        }

        if (source != null) {
            val firstStep = filter.steps.first()
            val live = host.pathResolver.resolveEntry(firstStep.type, firstStep.path, firstStep.contentPath, source.path, source).getOrThrow()
            // Size and update date are compared only for files; a directory must match on kind and
            // storage reference alone.
            if (live == null || live.isSymbolicLink || live.isDirectory != source.isDirectory || live.storageReference != source.storageReference ||
                (!source.isDirectory && (live.size != source.size || live.updatedDate != source.updatedDate))) {
                throwError()
            }
        }

        // Checks each ancestor from the parent upward, stopping at the root or at a path outside
        // it; the root itself is checked next.
        var s = SharedUtils2.parentPath(mutation.name, delimiter)
        while (s != remoteRoot && SharedUtils2.isDescendantPath(remoteRoot, s, delimiter)) {
            checkEntry(s)
            s = SharedUtils2.parentPath(s, delimiter)
        }
        checkEntry(remoteRoot)
        checkEntry(mutation.name)

        val map = snapshot.tree[mutation.name] ?: return
        val entry = findEntry(mutation.name) ?: return
        if (!entry.isDirectory) return

        val liveTree = worker.buildTree(key, mutation.name, map, false)
        // Key sets must match first, so an extra or missing child fails even when every shared
        // entry matches.
        if (map.keys != liveTree.keys) throwError()
        if (map.isEmpty()) return
        for ((name, value) in map) {
            if (!AppUtil2.isSameEntry(value, liveTree[name])) throwError()
        }
    }

    /**
     * Verifies the root and then every cached path that is the root or one of its related paths.
     */
    suspend fun syncAll() {
        verifyRoot()
        val paths = snapshot.files.keys
            .filter { it == remoteRoot || SharedUtils2.isDescendantPath(it, remoteRoot, delimiter) }
            .sortedWith(ItemComparator2(15))

        for (path in paths) {
            checkEntry(path)
        }
    }

    /**
     * Compares the live entry at [name] with the cached one and, when a content state is recorded for it, with that
     * state.
     */
    private suspend fun checkEntry(name: String) {
        val cached = findEntry(name)
        val live = fetchRemote(cached, name)
        val state = locked { pending[name] }

        if (state == null) {
            if ((cached == null && live != null) || (cached != null && !AppUtil2.isSameEntry(SharedUtils.toFileState(cached), live?.let { SharedUtils.toFileState(it) }))) {
                throwError()
            }
        } else {
            // With a content state recorded, the path must be a live file with the cached storage
            // reference before its content is compared.
            if (live == null || live.isDirectory || live.storageReference != cached?.storageReference) {
                throwError()
            }

            val current = EntryRefresh.awaitResultDefault(target.contentPath, live)
            val computed = VaultSupportUtils.compareFilesWithDefaults(
                host.pathResolver,
                target.type,
                target.path,
                target.contentPath,
                current,
                timing
            ).getOrThrow()
            if (!AppUtil2.isSameEntry(state, computed)) throwError()
        }
    }

    /**
     * Records the live entry at the mutation's path and, for a file without an update date, its content state.
     */
    suspend fun storeEntry(mutation: ChildEntry) {
        val name = mutation.name
        // The path must exist live after the mutation, or the stored result is rejected.
        val live = fetchRemote(info = null, path = name) ?: throwError()
        // A file with a positive update date is checked through its metadata, so no content state
        // is kept; directories never get one.
        val info = if (live.isDirectory || live.updatedDate > 0L) {
            null
        } else {
            EntryRefresh.awaitResultDefault(target.contentPath, live).let {
                VaultSupportUtils.compareFilesWithDefaults(
                    host.pathResolver,
                    target.type,
                    target.path,
                    target.contentPath,
                    it,
                    timing
                ).getOrThrow()
            }
        }

        // The entry and its content state change under one lock, so a reader never sees a new
        // entry with the old state.
        locked {
            entries[name] = live
            if (info == null) {
                pending.remove(name)
            } else {
                pending[name] = info
            }
        }
    }

    private suspend fun findEntry(name: String): FileSimpleInfo? {
        // Uses `in` rather than a null check so that a recorded null (from removeEntry) wins over
        // the snapshot entry instead of falling back to it.
        return locked { if (name in entries) entries[name] else snapshot.files[name] }
    }

    /**
     * Resolves the live entry at [path]; a symbolic link is rejected.
     */
    private suspend fun fetchRemote(info: FileSimpleInfo?, path: String): FileSimpleInfo? {
        val resolver = host.pathResolver
        val step = target
        val probe = info ?: step.info.copyWith(path = path)
        val resolved = resolver.resolveEntry(step.type, step.path, step.contentPath, path, probe).getOrThrow()
        if (resolved != null && resolved.isSymbolicLink) throwError()
        return resolved
    }

    /**
     * Removes a directory snapshot from both the executor cache and [worker].
     */
    suspend fun removeEntry(mutation: ChildEntry) {
        val cached = findEntry(mutation.name)
        if (cached == null || !cached.isDirectory) return

        // A cached directory must have a tree with an entry under the empty name, or this throws
        // IllegalStateException.
        val map = checkNotNull(snapshot.tree[mutation.name])
        val state = checkNotNull(map[""])

        worker.remove(key, mutation.name, state, map)
        locked {
            // Stores null instead of removing the key, so later lookups see the path as gone
            // rather than reading the stale snapshot entry.
            entries[mutation.name] = null
            pending.remove(mutation.name)
        }
    }

    /**
     * Re-reads the live directory entry of the root and of every related cached path and drops their content states.
     */
    suspend fun pruneEntries() {
        val paths = snapshot.files.keys.filter { it == remoteRoot || SharedUtils2.isDescendantPath(it, remoteRoot, delimiter) }
        for (s in paths) {
            val live = fetchRemote(info = null, path = s)
            if (live == null || !live.isDirectory) throwError()
            locked {
                entries[s] = live
                pending.remove(s)
            }
        }
    }

    /**
     * Checks that the task, every step's item and the first step's root entry still match the live state.
     */
    suspend fun verifyRoot() {
        val cfg = config
        val task = cfg.task
        val steps = cfg.steps
        if (!host.shouldProcess(task)) throwError()

        val liveTask = host.findTaskById(task.id)
        // A task that no longer exists yields null, which fails unless the recorded key is null as
        // well.
        if ((liveTask?.let { AppUtil2.serializeTaskKey(it) }) != cfg.taskKey) throwError()

        for (step in steps) {
            val item = host.findItem(step.type, step.path) ?: throwError()
            // A non-empty expected value can only be met by a CrossEndpointCopy item; any other
            // item type fails.
            if (step.expected.isNotEmpty()) {
                val expected = if (item is CrossEndpointCopy) {
                    val info = item.toInfo()
                    CommonUtils.formatEntry(info, info.options.extra.label) == step.expected
                } else {
                    false
                }
                if (!expected) throwError()
            }
        }

        val step = steps.first()
        val live = host.pathResolver.resolveEntry(step.type, step.path, step.contentPath, step.info.path, step.info).getOrThrow()
        if (live == null || live.isSymbolicLink || live.isDirectory != step.info.isDirectory || live.storageReference != step.info.storageReference) {
            throwError()
        }

        // Runs after every other check passes.
        host.ensureActive(timing.generation)
    }

    private suspend inline fun <T> locked(block: () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock(null)
        }
    }

    companion object {
        fun throwError(): Nothing {
            val strings = LocalizedStrings.entries[AppUtil.getLanguageCode()]
            val s = strings?.invalidStateText() ?: LocalizedStrings.fallback.defaultInvalidStateText
            throw InvalidStateException(s)
        }
    }
}
