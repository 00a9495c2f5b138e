package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DownloadScheduler(
    val environment: Environment,
    val accountSource: AccountSource,
    val jobStore: Store,
    val historyStore: Store,
    val settingsStore: Store,
    val endpointRegistry: EndpointRegistry,
    val jobsState: StateHolder,
    val progressState: StateHolder,
    val errorState: StateHolder,
    val eventBus: EventBus,
    val taskRunner: TaskRunner,
    val saveMutex: Mutex,
    val runningJobs: LinkedHashMap<Any?, Any?>,
    val statusState: StateHolder,
    val runMutex: Mutex,
    val jobFlow: JobFlow
) : CoroutineHost {

    // ── Wiring ──

    var started: Boolean = false
    var pendingTask: PendingTask? = null

    // ── Public API ──

    suspend fun save(job: TransferJob, ignoreConflicts: Boolean, asNew: Boolean): Result<TransferJob> {
        // The whole save runs under saveMutex, so two saves never interleave between reading the
        // stored version and persisting the new one.
        return saveMutex.withLock {
            val message = validateJob(job)
            if (message != null) {
                return Result.failure(IllegalArgumentException(message))
            }

            val existing = findJob(job.id)
            // A locked job can still be saved as a new copy.
            if (existing != null && !isEditable(existing) && !asNew) {
                return Result.failure(IllegalStateException(Strings.jobLocked()))
            }
            // Limits are priority 0 to 5, timeout 0 or 30 to 3600 seconds, and parallelism 1 to 8.
            if (!(job.priority in 0..5 &&
                        (job.timeoutSeconds == 0 || job.timeoutSeconds in 30..3600) &&
                        job.parallelism in 1..8)
            ) {
                // Falls back to the default bundle when the current language has none.
                val limitsMessage = Strings.bundles[currentLanguage()]?.invalidLimits()
                    ?: Strings.default.invalidLimits()
                return Result.failure(IllegalArgumentException(limitsMessage))
            }

            val targets = job.targets
            if (targets.isNotEmpty()) {
                try {
                    validateTargets(targets)
                    require(job.version > 0L) { Strings.invalidVersion() }
                    // Only interval-scheduled jobs require every target to match a connected
                    // connection.
                    if (job.scheduled && job.scheduleType == ScheduleType.Interval) {
                        // Interval is in minutes, at most one year
                        require(job.intervalMinutes in 1L..525600L) {
                            Strings.bundles[currentLanguage()]?.invalidInterval()
                                ?: Strings.default.invalidInterval()
                        }
                        for (target in targets) {
                            require(connections().connections.any { it.connected && matchesTarget(target, it) }) {
                                Strings.targetUnavailable()
                            }
                        }
                    }
                    for (target in targets) {
                        val conflict = checkTargetConflict(
                            this, job.name, job.sourceType, job.sourcePath, job.sourceSubPath,
                            target.type, target.path, target.subPath
                        )
                        if (conflict != null) {
                            throw IllegalStateException(conflict)
                        }
                        connections().connect(target).getOrThrow()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Result.failure(e)
                }
            }

            // A job counts as new when it has no positive id or is saved as a copy.
            val isNew = !(job.id > 0L && !asNew)
            val pathMessage = checkPaths(
                job.name, job.sourceType, job.sourcePath, job.sourceSubPath,
                job.destinationType, job.destinationPath, job.destinationSubPath, isNew
            )
            if (pathMessage != null) {
                return Result.failure(IllegalArgumentException(pathMessage))
            }

            // Network sides must be reachable with the required access
            for ((type, path, isDestination) in listOf(
                Triple(job.sourceType, job.sourcePath, false),
                Triple(job.destinationType, job.destinationPath, true)
            )) {
                if (type == StorageType.Network) {
                    val client = connections().connections.firstOrNull { hostKey(it.client) == path }?.client
                    if (client != null) {
                        // The first flag of the access pair gates a source side and the second a
                        // destination side; a network side with no matching connection is not
                        // checked.
                        val access = client.checkAccess().getOrElse { return Result.failure(it) }
                        val allowed = if (isDestination) access.second else access.first
                        if (!allowed) {
                            val accessMessage = if (isDestination) {
                                Strings.destinationUnavailable()
                            } else {
                                Strings.sourceUnavailable()
                            }
                            return Result.failure(IllegalArgumentException(accessMessage))
                        }
                    }
                }
            }

            val categories = normalizeCategories(job.categories)
            if (job.filterCategories) {
                // Unsupported names are checked on the raw list, while emptiness and availability
                // are checked on the normalized list.
                val unsupported = job.categories.firstOrNull { it !in knownCategories }
                if (unsupported != null) {
                    return Result.failure(IllegalArgumentException(Strings.unsupportedCategory().format(unsupported)))
                }
                if (categories.isEmpty()) {
                    return Result.failure(IllegalArgumentException(Strings.noCategories()))
                }
                val available = listCategories(job.sourceType, job.sourcePath, job.sourceSubPath, job.credentials)
                    .getOrElse { return Result.failure(it) }
                val missing = categories.firstOrNull { it !in available }
                if (missing != null) {
                    return Result.failure(IllegalArgumentException(Strings.missingCategory().format(missing)))
                }
            }

            val now = nowMillis()
            val account = accountSource.current()
            // Only enabled network endpoints with a non-empty username produce keys; endpoint
            // settings under any other key are dropped below.
            val endpointKeys = job.endpoints
                .filter {
                    it.kind == EndpointKind.Network && !it.disabled &&
                            !it.credentials?.username.isNullOrEmpty()
                }
                .mapTo(LinkedHashSet()) { endpointKey(it) }
            // The stored owner is kept only when an existing job is saved in place and has a
            // non-blank owner; new jobs and copies take the current account.
            val ownerId = if (job.id > 0L && !asNew && !job.ownerId.isBlank()) job.ownerId else account.id
            val ownerName = if (job.id > 0L && !asNew && !job.ownerId.isBlank()) job.ownerName else account.name
            // With targets, the version is one past the stored job's version (stored 4 gives 5, no
            // stored job gives 1); without targets the caller's version is kept.
            val version = if (job.targets.isNotEmpty()) {
                (findJob(job.id)?.version ?: 0L) + 1L
            } else {
                job.version
            }
            val id = normalizedId(job.id, 0L)
            val sourceSubPath = normalizePath(job.sourceSubPath)
            val destinationSubPath = normalizePath(job.destinationSubPath)
            val endpointSettings = job.endpointSettings.filterKeys { it in endpointKeys }
            var createdAt = job.createdAt
            // A missing or non-positive creation time becomes the save time; an existing one is
            // kept.
            if (createdAt <= 0L) {
                createdAt = now
            }
            val prepared = job.copy(
                id = id,
                sourceSubPath = sourceSubPath,
                destinationSubPath = destinationSubPath,
                categories = categories,
                history = historyOf(job.copy(updatedAt = now), now),
                createdAt = createdAt,
                updatedAt = now,
                version = version,
                ownerId = ownerId,
                ownerName = ownerName,
                endpointSettings = endpointSettings
            )

            try {
                verifyJob(prepared)
            } catch (e: Exception) {
                return Result.failure(e)
            }

            val sourceRoot = resolveRoot(prepared.sourceType, prepared.sourcePath)
            val destinationRoot = resolveRoot(prepared.destinationType, prepared.destinationPath)
            val source = if (sourceRoot != null) {
                endpointRegistry.register(
                    prepared.sourceType, prepared.sourcePath, sourceRoot,
                    prepared.sourceSubPath, sourceEndpointOf(prepared)
                ).getOrElse { return Result.failure(it) }
            } else {
                null
            }
            val destination = if (destinationRoot != null) {
                endpointRegistry.register(
                    prepared.destinationType, prepared.destinationPath, destinationRoot,
                    prepared.destinationSubPath, destinationEndpointOf(prepared)
                ).getOrElse { return Result.failure(it) }
            } else {
                null
            }

            // A copy needs a registered source; source is null when its root does not resolve.
            if (asNew && source == null) {
                return Result.failure(IllegalArgumentException(Strings.sourceNotRegistered()))
            }
            // Storage is not checked for update operations.
            if (prepared.operation != JobOperation.Update) {
                val error = checkStorage(prepared) as Exception?
                if (error != null) {
                    return Result.failure(error)
                }
            }

            val conflicts = findConflicts(prepared, jobRepository(), JobLookup(this), account.id)
            // Conflicts block the save unless the caller chose to ignore them.
            if (!ignoreConflicts && conflicts.isNotEmpty()) {
                return Result.failure(JobConflictException(conflicts))
            }

            val saved = try {
                withContext(y23.a) {
                    persist(existing, prepared, source, destination)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Result.failure(e)
            }

            // The job is already persisted here, so a scheduling failure returns an error while
            // the stored job stays saved but is not cached or published.
            try {
                val service = syncService()
                if (service != null) {
                    service.execute { service.schedule(saved) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Result.failure(e)
            }

            cacheJob(saved)
            // Rescheduling and reminder refresh happen only for existing jobs whose schedule or
            // notification signature changed.
            if (existing != null && scheduleSignature(existing) != scheduleSignature(saved)) {
                scheduler().reschedule(saved.id)
            }
            if (existing != null && notificationSignature(existing) != notificationSignature(saved)) {
                refreshReminders(saved.id)
            }
            syncState(saved.id)
            publishJobs()
            // Widgets are updated only when a host instance exists.
            WidgetHost.instance?.update()
            Result.success(saved)
        }
    }
}
