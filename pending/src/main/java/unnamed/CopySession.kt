/*
 * Runs copy requests between endpoints: the local file system, paired remote devices, storage
 * providers and shares. The endpoints must still be the exact file-system objects the app lists.
 * The usual order is copyItems to add sources under the request mutex, then prepare to snapshot
 * and hash every source and build one plan per destination, then startCopyPlan to queue the plan
 * and start transfers. restoreSession rebuilds a session from a persisted plan when a transfer
 * resumes, matching endpoints by an HMAC signature. State shared between these steps lives in the
 * two session maps and in each session's bindings, snapshots, plans and transfer ids.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class CopySession(val app: StorageRepository) {

    // -----------------------------------------------------------------------
    // State
    // -----------------------------------------------------------------------

    var sessionId: String = StringLengths.sessionId()
    var state: Pair<Any?, String> = Pair(null, AppInstance.id)

    // Keyed by request id
    val sessions = MutableStateFlow<Map<String, CopySessionState>>(emptyMap())

    // Sessions restored from persisted plans, keyed by transfer id
    val sessionsById = MutableStateFlow<Map<Long, CopySessionState>>(emptyMap())

    /**
     * enqueuePlan fills this queue with destination-mapped items, keyed by planKey.
     */
    val transferQueue = TransferQueue(QueueHandler(3, this))
    /**
     * prepare uses this walker to list the full contents of source directories before snapshotting
     * them.
     */
    val fileWalker = FileWalker(WalkFilter(11), app.mounts(), app.devices())
    val entries = linkedMapOf<Any, Any>()

    // -----------------------------------------------------------------------
    // Public API
    // -----------------------------------------------------------------------

    fun bindingSignature(info: EndpointInfo): String {
        val fileSystem = info.fileSystem
        if (fileSystem is MutableStateHolder) {
            return "local"
        }
        val description = when (fileSystem) {
            is Remote -> Json.encodeToString(RemoteConfig.serializer(), fileSystem.config())
            is Provider -> {
                // The provider's text includes the token of the first credential whose providerId
                // equals the provider id.
                val token = app.mounts().credentials.firstOrNull { it.providerId == fileSystem.id }?.token
                Json.encodeToString(
                    ListSerializer(String.serializer()),
                    listOf(fileSystem.id, fileSystem.accountName, token ?: "")
                )
            }
            is Share -> info.identity.bindingId
            else -> Failures.unexpected(LocalizedStrings.invalidState())
        }

        // HMAC over the binding description, keyed with the app's binding key.
        var key = SigningKeys.bindingKey()
        // The same Sha256 instance serves up to three digests. Before each one it is rewound by
        // hand (initial state, zero buffered bytes, zero total), so no digest takes in bytes from
        // an earlier one.
        val message = description.encodeToByteArray()
        val sha = Sha256()
        val shaState = sha.state
        // A key longer than the 64-byte SHA-256 block is replaced by its 32-byte digest, which is
        // then zero-padded below.
        if (key.size > 64) {
            Sha256.INITIAL_STATE.copyInto(shaState, 0, 0, 8)
            sha.bufferedBytes = 0
            sha.totalBytes = 0L
            sha.update(key.size, key)
            key = sha.digest().bytes
        }
        // Shorter keys are padded with trailing zeros to the block size; for example, a 20-byte
        // key gets 44 zero bytes.
        if (key.size < 64) {
            val padded = ByteArray(64)
            key.copyInto(padded, 0, 0, key.size)
            key = padded
        }
        // Outer pad = key XOR 0x5c and inner pad = key XOR 0x36, byte by byte over all 64 bytes.
        val outerPad = ByteArray(64)
        for (i in 0 until 64) {
            outerPad[i] = (key[i].toInt() xor 0x5c).toByte()
        }
        val innerPad = ByteArray(64)
        for (i in 0 until 64) {
            innerPad[i] = (key[i].toInt() xor 0x36).toByte()
        }
        // First pass: the inner digest is SHA-256 of the inner pad followed by the message.
        Sha256.INITIAL_STATE.copyInto(shaState, 0, 0, 8)
        sha.bufferedBytes = 0
        sha.totalBytes = 0L
        sha.update(64, innerPad)
        sha.update(message.size, message)
        val inner = sha.digest().bytes
        // Second pass: SHA-256 of the outer pad followed by the 32-byte inner digest, returned as
        // hex.
        Sha256.INITIAL_STATE.copyInto(shaState, 0, 0, 8)
        sha.bufferedBytes = 0
        sha.totalBytes = 0L
        sha.update(64, outerPad)
        sha.update(inner.size, inner)
        return sha.digest().hex()
    }

    /**
     * True only when the endpoint is available and its file system is the very same object
     * (reference equality) that the app currently exposes under that id. A reconnected endpoint
     * with a new object fails even though its id is unchanged. File-system types not named in the
     * when, such as the local one, pass once available.
     */
    fun isBindingValid(info: EndpointInfo): Boolean {
        if (!info.availability.isAvailable()) {
            return false
        }
        val active = app.activeFileSystem.value
        when (val fileSystem = info.fileSystem) {
            is Remote -> {
                // For remotes, the active file system wins when its device id matches; otherwise
                // the first paired device with that id is used.
                val current = if (active is Remote && active.deviceId() == fileSystem.deviceId()) {
                    active
                } else {
                    app.devices().paired.firstOrNull {
                        it.fileSystem.deviceId() == fileSystem.deviceId()
                    }?.fileSystem
                }
                // A reference check, not equals: a replaced device object makes the binding stale.
                if (current !== fileSystem) {
                    return false
                }
            }
            is Provider -> {
                val current = if (active is Provider && active.id == fileSystem.id) {
                    active
                } else {
                    app.mounts().providers.firstOrNull { it.id == fileSystem.id }
                }
                if (current !== fileSystem) {
                    return false
                }
            }
            is Share -> return app.mounts().shares.firstOrNull {
                it.id == fileSystem.id
            } === fileSystem
        }
        return true
    }

    /**
     * Adds files from one endpoint to the request while holding the request mutex, so concurrent
     * calls cannot interleave. The session must be live, not restored and owned by this app
     * instance. On success it clears snapshots and plans, so the next prepare re-snapshots and
     * replans with the new item list.
     */
    suspend fun copyItems(session: CopySessionState, identity: CopyEndpointIdentity, files: List<FileEntry3>) {
        session.request.mutex.withLock {
            checkSession(session)
            val info = checkNotNull(session.connections.find(identity)) { LocalizedStrings.invalidState() }
            check(isBindingValid(info)) { LocalizedStrings.invalidState() }
            val fileSystem = info.fileSystem
            val items = files.map { file ->
                val location = identity.location
                // Every file must come from the same location type and id as the endpoint it is
                // added through.
                require(file.sourceType == location.type && file.sourceId == location.id)
                val current = stat(fileSystem, file)
                check(!current.isSpecial) { LocalizedStrings.unsupportedItem() }
                // Local paths are canonicalised; a null result fails the whole call before
                // anything is added.
                val path = if (fileSystem is MutableStateHolder) {
                    checkNotNull(canonicalPath(AccessMode.Allowed, current.path, false)) {
                        LocalizedStrings.invalidState()
                    }
                } else {
                    current.path
                }
                CopyItem(identity, current, path)
            }
            // Restored state and binding validity are checked again after the suspending stat
            // calls, so an endpoint replaced while they ran is rejected.
            check(!session.restored && isBindingValid(info)) { LocalizedStrings.invalidState() }
            val request = session.request
            var added = emptyList<CopyItem>()
            for (item in items) {
                // Deduplicates against both the existing items and those already accepted in this
                // call. For example, files [a, a, b] with a already present gives added = [b].
                if ((request.items() + added).any { it.sameAs(item) }) {
                    continue
                }
                added = added + item
            }
            // When nothing is new, the method returns before reserving anything or discarding
            // snapshots and plans.
            if (added.isEmpty()) {
                return
            }
            // A reservation may be null. If setItems throws, a non-null reservation is released
            // before rethrowing, so it is not left held without items.
            val reservation = reserveFiles(added.map { it.file() })
            try {
                request.setItems(request.items() + added)
            } catch (e: Throwable) {
                if (reservation != null) {
                    releaseReservation(reservation.id)
                }
                throw e
            }
            if (reservation != null) {
                session.reservations.add(reservation)
            }
            // distinctBy keeps the first occurrence, so an existing binding with the same identity
            // is kept over the new one.
            session.bindings = (session.bindings + info).distinctBy { it.identity }
            session.snapshots.clear()
            session.plans.value = emptyMap()
        }
    }

    /**
     * Returns null for directories. For files it checks the session's bindings, then hashes the
     * whole file through ranged reads. The handle is closed in finally even if hashing throws.
     */
    suspend fun hashFile(session: CopySessionState, file: FileEntry3): String? {
        if (file.isDirectory) {
            return null
        }
        verifyBindings(session)
        val handle = app.openFile(file, false).getOrThrow()
        try {
            return computeHash(handle.size(), HashCheckpoint(this, session, null, 1), handle::readRange)
        } finally {
            handle.close()
        }
    }

    /**
     * Requires a live, unrestored session for the plan's request; getValue throws if none is
     * registered. It waits for the plan's preparation, queues its items, reserves the source files
     * and starts one or more transfers. Each returned transfer id is recorded and mapped to the
     * plan key.
     */
    suspend fun startCopyPlan(plan: Binding): List<Long> {
        val session = sessions.value.getValue(plan.requestId)
        check(!session.restored)
        plan.preparation.await()
        enqueuePlan(plan)
        val reservation = reserveFiles(session.request.items().map { it.file() })
        // These three extras are what restoreSession reads back to find the request, the plan and
        // the destination binding when a transfer resumes.
        val ids = app.transfers().start(
            plan.items,
            TaskKind.Copy,
            LocalizedStrings.copyTaskTitle(),
            TaskCleanup(this, null),
            reservation,
            extras = mapOf(
                "copyDestinationRequestId" to plan.requestId,
                "copyDestinationBinding" to plan.target.item.identity.bindingId,
                "copyDestinationPlan" to plan.planId
            ),
            onRetry = PlanRetry(this, plan, session, null),
            onFinished = PlanFinished(this, session, plan, 20)
        )
        session.transferIds.addAll(ids)
        // Every id from this start maps to the same plan key.
        session.planKeysByTransfer.update { current ->
            current + ids.associateWith { planKey(plan) }
        }
        return ids
    }

    /**
     * Builds one plan per target, in target order. A target whose binding is missing, or that
     * fails any check, is reported on the request and ends the whole call with an exception. Plans
     * already built for earlier targets stay in session.plans.
     */
    suspend fun prepare(request: CopyRequest, targets: List<CopyTarget>): List<Binding> {
        val session = sessions.value.getValue(request.requestId)
        check(!session.restored)
        verifyBindings(session)
        val targetInfos = targets.map { target ->
            val item = target.item
            // An unknown target binding is reported on the request before throwing, so the error
            // is attached to that target.
            session.connections.find(item.identity) ?: run {
                request.reportError(item, LocalizedStrings.bindingUnavailable())
                error("${target.title}: ${item.origin.path}\n${LocalizedStrings.bindingUnavailable()}")
            }
        }
        session.replaceBindings((session.bindings + targetInfos).distinctBy { it.identity })

        // Take a snapshot of every source file on the first preparation.
        if (session.snapshots.isEmpty()) {
            // Snapshots are gathered in a local map and stored only after every item succeeds. A
            // failure midway leaves session.snapshots empty, and the next prepare starts over.
            val snapshots = LinkedHashMap<String, FileSnapshot>()
            for (item in request.items()) {
                validateName(item.file().name)
                if (item.file().isSpecial) {
                    ErrorMessages.fail(LocalizedStrings.unsupportedItem())
                }
                val current = stat(resolveSource(session, item.file()), item.file())
                // A source whose size or modification time differs from the values captured when
                // it was added counts as changed.
                if (current.size != item.file().size || current.lastModified != item.file().lastModified) {
                    ErrorMessages.fail(
                        LocalizedStrings.translations[Locales.current()]?.fileChanged()
                            ?: LocalizedStrings.defaults.fileChanged()
                    )
                }
                // For a directory, the root and every entry found by the recursive walk each get a
                // snapshot keyed by fileKey. Directory hashes are null because hashFile returns
                // null for them.
                val nested = if (current.isDirectory) {
                    fileWalker.walk(current, recursive = true)
                } else {
                    emptyList()
                }
                for (entry in listOf(current) + nested) {
                    val key = StringLengths.fileKey(entry)
                    val copy = entry.copy()
                    snapshots[key] = FileSnapshot(copy, hashFile(session, entry))
                }
            }
            session.snapshots.putAll(snapshots)
        }
        // Every snapshot is re-verified, including those just taken, so each file is stat'ed and
        // hashed again here.
        for (snapshot in session.snapshots.values) {
            verifyUnchanged(session, snapshot.file)
        }

        val sources = request.items().map { item ->
            val file = item.file()
            val type = file.sourceType
            val fromSystemShare = type == SourceType.Share && file.sourceId == "system-share" &&
                SharedContent.find(file) == null && !file.path.startsWith("content://")
            if (type == SourceType.Local || fromSystemShare) {
                val path = canonicalPath(AccessMode.Allowed, file.path, false)
                    ?: Failures.unexpected(LocalizedStrings.invalidState())
                val identity = if (!fromSystemShare) {
                    item.identity
                } else {
                    // A system-share file is re-bound as local. Case sensitivity is inferred from
                    // the platform separator: with "/" it is true, with "\\" it is false.
                    val separator = File.separator
                    item.identity.copy(
                        location = SourceRef(),
                        bindingId = "local",
                        caseSensitive = separator != "\\"
                    )
                }
                val localFile = if (fromSystemShare) {
                    file.copy(sourceType = SourceType.Local, sourceId = "")
                } else {
                    file
                }
                CopyItem(identity, localFile, path)
            } else {
                item
            }
        }

        // Other failures are reported on the request and rethrown with the target's title and
        // path. CancellationException is rethrown as is, so a cancelled plan is not turned into a
        // reported error.
        return targets.zip(targetInfos).map { (target, info) ->
            try {
                validateSourceType(target.item.identity.location.type)
                check(info.availability.isAvailable()) { LocalizedStrings.bindingUnavailable() }
                val fileSystem = info.fileSystem
                val capabilities = fileSystem.capabilities()
                check(capabilities != null && capabilities.writable) { LocalizedStrings.notWritable() }
                val destination = stat(fileSystem, target.item.file())
                check(destination.isDirectory) { LocalizedStrings.pathUnavailable() }
                val destinationPath = if (fileSystem is MutableStateHolder) {
                    checkNotNull(canonicalPath(AccessMode.Allowed, destination.path, false)) {
                        LocalizedStrings.pathUnavailable()
                    }
                } else {
                    destination.path
                }
                val resolved = CopyItem(target.item.identity, destination, destinationPath)
                // The freshly stat'ed destination must still be the same item the caller chose.
                check(target.item.sameAs(resolved)) { LocalizedStrings.bindingUnavailable() }
                // No source may overlap the destination, comparing the rewritten source paths.
                check(sources.none { it.overlaps(resolved) }) { LocalizedStrings.pathsOverlap() }
                if (fileSystem is MutableStateHolder) {
                    check(isWritable(destination.path)) { LocalizedStrings.notWritable() }
                }
                // A null answer from canWrite is accepted; only an explicit false rejects the
                // target.
                if (fileSystem is Provider) {
                    check(fileSystem.files.canWrite(destination.path).getOrThrow() != false) {
                        LocalizedStrings.notWritable()
                    }
                }
                if (fileSystem is Remote) {
                    check(fileSystem.checkAccess().getOrThrow().writable) { LocalizedStrings.notWritable() }
                }
                // The existing destination tree is passed to the planner and to the plan's
                // preparation step.
                val existing = when (fileSystem) {
                    is MutableStateHolder -> listLocalTree(AccessMode.Allowed, destination.path).getOrThrow()
                    is Provider -> fileSystem.walker.listTree(destination.path).getOrThrow()
                    is Remote -> fileSystem.listTree(destination).getOrThrow()
                    else -> error(LocalizedStrings.notWritable())
                }
                // Also rejects copying a source into a folder nested inside it, using the target's
                // own separator.
                check(request.items().none {
                    isNested(it.file(), destination, target.item.identity.separator)
                }) { LocalizedStrings.pathsOverlap() }
                // A null plan from the transfer service is treated as cancellation, which the
                // catch below rethrows unchanged.
                val planned = app.transfers().plan(
                    destination,
                    request.items().map { it.file() },
                    session.options,
                    ExistingEntries(existing, null, 1),
                    true
                ) ?: throw CancellationException(LocalizedStrings.planCancelled())
                val plan = Binding(
                    target,
                    planned,
                    request.requestId,
                    PlanPreparation(this, session, info, target, destination, fileSystem, existing, null)
                )
                // Plans are stored by planId; a plan with an existing id replaces the earlier
                // entry.
                session.plans.update { current -> current + (plan.planId to plan) }
                plan
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = e.message ?: LocalizedStrings.pathUnavailable()
                request.reportError(target.item, message)
                throw IllegalStateException("${target.title}: ${target.item.origin.path}\n$message", e)
            }
        }
    }

    /**
     * Maps each planned transfer to a destination item by joining the target path with the file's
     * path relative to the target origin, then queues them under the plan key. For example, a
     * relative part "/a/b.txt" is trimmed to "a/b.txt" and joined to base "/dst" as
     * "/dst/a/b.txt".
     */
    suspend fun enqueuePlan(plan: Binding) {
        val item = plan.target.item
        val origin = item.origin
        val identity = item.identity
        val root = origin.path.trimEnd('/', '\\')
        val items = plan.items.map { transfer ->
            var relative = relativePath(root, transfer.file.path).trimStart('/', '\\')
            val base = item.path.trimEnd('/')
            // On endpoints whose separator is a backslash, the relative part is rewritten with '/'
            // to match the "/" used in the join.
            if (identity.separator == "\\") {
                relative = relative.replace('\\', '/')
            }
            CopyItem(identity, transfer.file, "$base/$relative")
        }
        transferQueue.enqueue(planKey(plan), items)
    }

    /**
     * Validates a folder picked as a copy destination and turns it into a CopyTarget. It checks
     * session ownership, that the binding is known, that the folder exists and is a directory,
     * that it is writable and that the binding is available. Local paths are canonicalised both
     * before the stat and again on its result.
     */
    suspend fun resolveDestination(
        session: CopySessionState,
        identity: CopyEndpointIdentity,
        file: FileEntry3
    ): CopyTarget {
        checkSessionId(session)
        validateSourceType(identity.location.type)
        val info = session.connections.find(identity)
            ?: ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
        val fileSystem = info.fileSystem
        val path = if (fileSystem is MutableStateHolder) {
            canonicalPath(AccessMode.Allowed, file.path, false)
                ?: ErrorMessages.fail(LocalizedStrings.pathUnavailable())
        } else {
            file.path
        }
        val location = identity.location
        val destination = stat(
            fileSystem,
            file.copy(path = path, sourceType = location.type, sourceId = location.id)
        )
        if (!destination.isDirectory) {
            ErrorMessages.fail(LocalizedStrings.pathUnavailable())
        }
        // Each endpoint type has its own write check. Provider treats null as writable; unknown
        // types fall back to the capability flag.
        val writable = when (fileSystem) {
            is MutableStateHolder -> isWritable(destination.path)
            is Provider -> fileSystem.files.canWrite(destination.path).getOrThrow() != false
            is Remote -> fileSystem.checkAccess().getOrThrow().writable
            else -> fileSystem.capabilities()?.writable == true
        }
        if (!writable) {
            ErrorMessages.fail(LocalizedStrings.notWritable())
        }
        if (!info.availability.isAvailable()) {
            ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
        }
        val destinationPath = if (fileSystem is MutableStateHolder) {
            canonicalPath(AccessMode.Allowed, destination.path, false)
                ?: ErrorMessages.fail(LocalizedStrings.pathUnavailable())
        } else {
            destination.path
        }
        val item = CopyItem(identity, destination, destinationPath)
        val name = destination.name
        // A blank name, as for a root folder, falls back to the full path as the title.
        val title = if (name.isBlank()) destination.path else name
        return CopyTarget(item, title, info.displayName)
    }

    /**
     * Fetches current metadata for a file through the file system that owns it. Provider and share
     * results carry the caller's sourceType and sourceId, so they compare against the original
     * entry. Failures propagate as exceptions through getOrThrow or the failure helpers.
     */
    suspend fun stat(fileSystem: ContentPath, file: FileEntry3): FileEntry3 {
        if (fileSystem is MutableStateHolder) {
            return statLocal(file.path).getOrThrow()
        }
        if (fileSystem is Provider) {
            return fileSystem.files.stat(file.path).getOrThrow()
                .copy(sourceType = file.sourceType, sourceId = file.sourceId)
        }
        if (fileSystem is Remote) {
            return fileSystem.stat(file).getOrThrow()
        }
        // File-system types other than the four handled here are rejected.
        if (fileSystem !is Share) {
            Failures.unexpected(LocalizedStrings.invalidState())
        }
        val separator = fileSystem.separator
        // The system share is not queried; a plain copy of the given entry is returned.
        if (fileSystem.id == "system-share") {
            return file.copy()
        }
        val browser = checkNotNull(fileSystem.browser)
        check(browser.isReady())
        // The parent folder is found per separator style; with "/", an empty parent becomes "/".
        val parent = if (separator == "\\") {
            parentPath(file.path, separator)
        } else {
            parentOf('/', file.path, "/").ifEmpty { "/" }
        }
        // The share's roots are searched first, then the parent listing, both by exact path. An
        // entry in neither fails.
        val found = browser.listRoots().getOrThrow().firstOrNull { it.path == file.path }
            ?: browser.list(parent).getOrThrow().firstOrNull { it.path == file.path }
        if (found != null) {
            return found.copy(sourceType = file.sourceType, sourceId = file.sourceId)
        }
        Failures.unexpected(LocalizedStrings.invalidState())
    }

    /**
     * Checks only the bindings whose identity is currently in use by the session. Any such binding
     * that is no longer valid fails the call, and unused bindings are ignored.
     */
    fun verifyBindings(session: CopySessionState) {
        checkSessionId(session)
        val used = session.bindings.filter { session.usedIdentities().contains(it.identity) }
        used.forEach { source ->
            if (!isBindingValid(source)) {
                ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
            }
        }
    }

    /**
     * Reattaches a resumed transfer to a copy session and re-checks its destination. Transfers
     * without the request-id extra are ignored. A live session for the request, or one already
     * restored for this transfer id, is reused; otherwise one is rebuilt from the persisted plan.
     * If a file is given, it must still match its snapshot.
     */
    suspend fun restoreSession(request: TransferRequest2, file: FileEntry3?) {
        val extras = request.extras
        val transferId = request.id
        val requestId = extras["copyDestinationRequestId"] ?: return
        var session = sessions.value[requestId] ?: sessionsById.value[transferId]
        if (session == null) {
            val bytes = app.database().plans.load(transferId)
                ?: throw IllegalStateException(
                    LocalizedStrings.translations[Locales.current()]?.requestExpired()
                        ?: LocalizedStrings.defaults.requestExpired()
                )
            val saved = PlanFormat.Default.decode(PersistedPlan.serializer(), bytes)
            val source = saved.source
            val destinationFile = saved.destinationFile
            val destinationBinding = saved.destinationBinding
            val planId = saved.planId
            val savedRequestId = saved.requestId
            // The persisted plan is accepted only if its version is 1, it belongs to this transfer
            // and this device, and its request id, plan id and destination binding id equal the
            // transfer's extras. Any mismatch is reported as an expired request.
            if (saved.version != 1 || saved.transferId != transferId || saved.deviceKey != deviceKey() ||
                savedRequestId != extras["copyDestinationRequestId"] ||
                planId != extras["copyDestinationPlan"] ||
                destinationBinding.identity.bindingId != extras["copyDestinationBinding"]
            ) {
                ErrorMessages.fail(
                    LocalizedStrings.translations[Locales.current()]?.requestExpired()
                        ?: LocalizedStrings.defaults.requestExpired()
                )
            }
            check(source.sourceType == request.sourceType && source.sourceId == request.sourceId)
            validateName(source.name)
            check(!source.isSpecial)
            // A fresh connection pool is opened. Saved bindings are matched against its endpoints,
            // and the restored session takes ownership of the pool.
            val pool = ConnectionPool(sessionId, app.connectionFactory)
            try {
                val connected = pool.connectAll(app.mounts(), app.devices())
                val sourceBindings = saved.sourceBindings.map { findMatchingBinding(connected, this, it) }
                val destination = findMatchingBinding(connected, this, destinationBinding)
                // The restored identity is given this session's id as owner, so later checks treat
                // it as belonging here.
                val item = CopyItem(saved.sourceIdentity.copy(ownerId = sessionId), source)
                val copyRequest = CopyRequest(sessionId, savedRequestId, listOf(item))
                val restored = CopySessionState(copyRequest, pool, CopyOptions(), sourceBindings, null)
                val snapshots = restored.snapshots
                restored.bindings = (sourceBindings + destination).distinctBy { it.identity }
                snapshots.putAll(
                    saved.snapshots.associate { StringLengths.fileKey(it.file) to FileSnapshot(it.file, it.hash) }
                )
                // The persisted snapshots must cover the source file itself, or verifyUnchanged
                // could not check it later.
                check(snapshots.containsKey(StringLengths.fileKey(source)))
                val target = CopyTarget(
                    CopyItem(destination.identity, destinationFile, saved.destinationPath),
                    destinationFile.name,
                    destination.displayName
                )
                val plan = Binding(
                    target,
                    listOf(TransferItem(source, saved.transferInfo, null)),
                    saved.requestId,
                    saved.planId,
                    PlanRestart(1, 4, null)
                )
                restored.plans.value = mapOf(planId to plan)
                restored.transferIds.add(transferId)
                restored.planKeysByTransfer.value = mapOf(transferId to planKey(plan))
                // The restored flag makes copyItems, prepare and startCopyPlan refuse this
                // session; it can only serve resumed transfers.
                restored.restored = true
                var stored: CopySessionState = restored
                // If another caller stored a session for this transfer id first, that one is kept
                // and the pool opened here is closed. The lambda may run more than once, so stored
                // is reassigned on each attempt.
                sessionsById.update { current ->
                    stored = current[transferId] ?: restored
                    current + (transferId to stored)
                }
                session = stored
                if (stored !== restored) {
                    pool.close()
                }
            } catch (e: Throwable) {
                // The pool is closed on a failed match, and kept open for the session that is stored.
                pool.close()
                throw e
            }
        }

        // Shared path for live and restored sessions: all used bindings must be valid, and the
        // destination binding named in the extras must exist and be valid.
        verifyBindings(session)
        val bindingId = extras["copyDestinationBinding"]
        if (session.bindings.none { it.identity.bindingId == bindingId && isBindingValid(it) }) {
            ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
        }
        // The plan is looked up by the id in the extras; a missing plan fails before anything is
        // queued.
        val plan = session.plans.value[extras["copyDestinationPlan"]]
            ?: Failures.unexpected(LocalizedStrings.pathUnavailable())
        enqueuePlan(plan)
        // The check above guarantees a binding with this id exists, so first does not throw here.
        val binding = session.bindings.first { it.identity.bindingId == bindingId }
        val fileSystem = binding.fileSystem
        val destination = stat(fileSystem, plan.target.item.file())
        if (!destination.isDirectory) {
            ErrorMessages.fail(LocalizedStrings.pathUnavailable())
        }
        val destinationPath = if (fileSystem is MutableStateHolder) {
            canonicalPath(AccessMode.Allowed, destination.path, false)
                ?: Failures.unexpected(LocalizedStrings.pathUnavailable())
        } else {
            destination.path
        }
        // The destination stat'ed now must equal the saved target, and must still be writable
        // below.
        if (!plan.target.item.sameAs(CopyItem(binding.identity, destination, destinationPath))) {
            ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
        }
        // Types other than these three get no write check here.
        when (fileSystem) {
            is MutableStateHolder -> if (!isWritable(destination.path)) {
                ErrorMessages.fail(LocalizedStrings.notWritable())
            }
            is Provider -> if (fileSystem.files.canWrite(destination.path).getOrThrow() == false) {
                ErrorMessages.fail(LocalizedStrings.notWritable())
            }
            is Remote -> if (!fileSystem.checkAccess().getOrThrow().writable) {
                ErrorMessages.fail(LocalizedStrings.notWritable())
            }
        }
        // Without a file, the unchanged-source check is skipped.
        if (file == null) {
            return
        }
        verifyUnchanged(session, file)
    }

    /**
     * Compares a file with its snapshot: the directory flag must match, size must match for files
     * only, and modification time must match. Only then is the content re-hashed and compared. For
     * example, an edit that keeps size and time but changes bytes fails on the hash. Bindings are
     * re-checked only on success; a file with no snapshot fails at once.
     */
    suspend fun verifyUnchanged(session: CopySessionState, file: FileEntry3) {
        val snapshot = session.snapshots[StringLengths.fileKey(file)]
            ?: Failures.unexpected(LocalizedStrings.invalidState())
        val original = snapshot.file
        val current = stat(resolveSource(session, original), original)
        val isDirectory = current.isDirectory
        val unchanged = if (isDirectory != original.isDirectory ||
            !isDirectory && current.size != original.size ||
            current.lastModified != original.lastModified
        ) {
            false
        } else {
            // For directories, hashFile returns null, which matches the null hash stored by
            // prepare.
            hashFile(session, original) == snapshot.hash
        }
        if (unchanged) {
            verifyBindings(session)
            return
        }
        ErrorMessages.fail(
            LocalizedStrings.translations[Locales.current()]?.fileChanged()
                ?: LocalizedStrings.defaults.fileChanged()
        )
    }

    companion object {
        /**
         * Rejects restored sessions, sessions from another app instance and sessions whose request
         * is closed, in that order.
         */
        fun checkSession(p: CopySessionState) {
            if (p.restored) {
                ErrorMessages.fail(LocalizedStrings.invalidState())
            }
            checkSessionId(p)
            if (p.request.state.isClosed.value) {
                ErrorMessages.fail(LocalizedStrings.sessionClosed())
            }
        }

        /**
         * Local files get a new local file-system holder, and system-share files get the system
         * share. Anything else uses the first session binding whose location type and id equal the
         * file's source, and fails if there is none.
         */
        fun resolveSource(p: CopySessionState, wo: FileEntry3): ContentPath {
            return if (wo.sourceType == SourceType.Local) {
                MutableStateHolder()
            } else if (wo.sourceType == SourceType.Share && wo.sourceId == "system-share") {
                ShareTargetFactory.systemShare()
            } else {
                p.bindings.firstOrNull {
                    it.identity.location.type == wo.sourceType && it.identity.location.id == wo.sourceId
                }?.fileSystem
                    ?: ErrorMessages.fail(LocalizedStrings.invalidState())
            }
        }

        /**
         * A session whose instance id differs from the running app instance is reported as an
         * unavailable binding.
         */
        fun checkSessionId(p: CopySessionState) {
            if (p.instanceId != AppInstance.id) {
                ErrorMessages.fail(LocalizedStrings.bindingUnavailable())
            }
        }

        fun planKey(cy: Binding): String {
            val item = cy.target.item
            return listOf(cy.requestId, item.identity.bindingId, item.path).joinToString(separator = "\u0000")
        }

        /**
         * Matches a persisted binding to exactly one connected endpoint. Location, root,
         * separator, case sensitivity, HMAC signature and availability must all agree.
         * singleOrNull makes both zero and several matches fail.
         */
        fun findMatchingBinding(
            info: ArrayList<EndpointInfo>,
            c: CopySession,
            go: PersistedBinding
        ): EndpointInfo {
            val match = info.singleOrNull {
                it.identity.location == go.identity.location &&
                    it.identity.root == go.identity.root &&
                    it.identity.separator == go.identity.separator &&
                    it.identity.caseSensitive == go.identity.caseSensitive &&
                    c.bindingSignature(it) == go.signature &&
                    it.availability.isAvailable()
            }
            if (match != null) {
                // The returned info keeps the persisted identity with this session as owner, and
                // takes the display name, file system, availability and metadata from the live
                // match.
                return EndpointInfo(
                    go.identity.copy(ownerId = c.sessionId),
                    match.displayName,
                    match.fileSystem,
                    match.availability,
                    match.metadata,
                )
            }
            Failures.unexpected(LocalizedStrings.bindingUnavailable())
        }

        /**
         * Builds the device key that restoreSession compares with the saved one. It is a JSON list
         * of two strings whose second element is the stored device id, so a plan saved under
         * another device id is rejected.
         */
        fun deviceKey(): String {
            val deviceId = DeviceInfo.current().getString("settings.deviceId")
            return Json.encodeToString(ListSerializer(String.serializer()), listOf("", deviceId ?: ""))
        }
    }
}
