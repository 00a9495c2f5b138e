/*
 * Runs file operations on a mount point only after a fixed series of checks. Every public entry
 * first validates the mount point against the store, then passes the path through
 * CachePathGuard.evaluate and the store's checkPermission before any work runs. write, remove and
 * read share checkPermission, which runs the operation on the IO dispatcher and logs failures with
 * a localized prefix. Listings run through the TaskLimiter instead, and their entries are filtered
 * by the store and tagged with a sensitivity from CachePathGuard.classify. When the store has a
 * rule for the mount point, listEntries hands off to collectEntries, which resolves share paths to
 * host paths before checking them.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as Dispatchers2
import unnamed.AppLocale.current as currentLanguageTag
import unnamed.AppLog as FileLog
import unnamed.ErrorMessages.actualOperationRequired as getActualOperationRequired
import unnamed.ErrorMessages.defaultStrings
import unnamed.ErrorMessages.localizedStrings
import unnamed.ErrorMessages.mountPointRequired as getMountPointRequired
import unnamed.ErrorMessages.permissionDenied as getPermissionDenied
import unnamed.LocalFileSystem.rootPaths as getMountConfigByPath
import unnamed.PathExistsRequest as PathCheckRequest
import unnamed.SharePathRule as PathRule
import unnamed.isRestrictedPath as isDirectoryPath

/**
 * The single FileAccessChecker is consulted for mount rules, permission checks and filtering of
 * listed entries.
 */
internal class PermissionGuard(
    private val store: FileAccessChecker,
) {
    private val config = SwitchSuspendBlock(2, 3, null)
    /**
     * Listing calls run through execute on this limiter, which gives back a Result rather than
     * throwing.
     */
    private val scope: TaskLimiter = createRange(capacity = 12)
    /**
     * Supplies the id passed to every buildListing call.
     */
    private val uuidSource: ActionCallback = SerializerProvider2(27)

    /**
     * Read once at construction; listRoots uses it to decide whether to zero the size fields of
     * roots.
     */
    private val platform = DeviceNetworkUtils.platform

    /**
     * An empty mount point and one without a rule give the same mount-point-required error, so
     * callers cannot tell the two apart.
     */
    private fun validatePath(mountPoint: String): Result<Unit> {
        if (StringChecks.isEmpty(mountPoint)) {
            return Result.failure(ValidationException(getMountPointRequired()))
        }
        if (!store.hasRule(mountPoint)) {
            return Result.failure(ValidationException(getMountPointRequired()))
        }
        return Result.success(Unit)
    }

    /**
     * The checks run in a fixed order: mount point, path guard, store permission, then empty path.
     * An empty path therefore still reaches the guard and the store first, and `context` becomes
     * the message of the resulting IllegalArgumentException.
     */
    private suspend fun <T> checkPermission(
        mountPoint: String,
        path: String,
        permission: String,
        context: String,
        operation: suspend () -> T,
    ): Result<T> {
        validatePath(mountPoint).onFailure { return Result.failure(it) }

        CachePathGuard.evaluate(path)?.let { return Result.failure(it) }

        // A true answer from the store with AccessPolicy.Allowed denies the request; only false
        // lets it go on.
        if (store.checkPermission(AccessPolicy.Allowed, mountPoint, path, permission)) {
            return Result.failure(PermissionDeniedException(getPermissionDenied()))
        }
        if (path.isEmpty()) {
            return Result.failure(IllegalArgumentException(context))
        }

        // runSuspendCatching turns any failure of the operation into a failed Result, which is
        // logged below and then returned unchanged.
        val result = withContext(Dispatchers2.io) {
            runSuspendCatching { operation() }
        }
        // The prefix comes from the current language tag's strings, falling back to the defaults
        // when that tag has no entry.
        result.exceptionOrNull()?.let { error ->
            val prefix = localizedStrings[currentLanguageTag()]?.fileOperationFailed
                ?: defaultStrings.fileOperationFailed
            FileLog.e(
                "$prefix: path=$path, permission=$permission, msg=${error.message}",
                error,
            )
        }
        return result
    }

    @JvmName("write")
    suspend fun write(mountPoint: String, request: CreateDirectoryRequest): Result<Boolean> =
        checkPermission(
            mountPoint,
            request.path,
            "write",
            getActualOperationRequired()
        ) { BackupCoordinator.performCreateDirectory(request) }

    suspend fun remove(mountPoint: String, request: DeleteDirectoryRequest): Result<Boolean> =
        checkPermission(
            mountPoint,
            request.path,
            "remove",
            getActualOperationRequired()
        ) { BackupCoordinator.performDeleteDirectory(request) }

    /**
     * Checked under the "read" permission, then handed to performReadFile.
     */
    suspend fun read(mountPoint: String, request: PathCheckRequest): Result<Boolean> =
        checkPermission(
            mountPoint,
            request.path,
            "read",
            getActualOperationRequired()
        ) { SafeOperationExecutor.performReadFile(request) }

    /**
     * Lists directory entries.
     */
    suspend fun listEntries(mountPoint: String, request: ListPathRequest): Result<Map<Pair<SourceType, String>, List<FileSimpleInfo>>> {
        validatePath(mountPoint).onFailure { return Result.failure(it) }

        // With a rule, the raw request path goes to collectEntries, which runs the guard and
        // permission checks itself on the resolved host paths instead of here.
        val rule = store.getRule(mountPoint)
        if (rule != null) return collectEntries(mountPoint, request.path, rule)

        CachePathGuard.evaluate(request.path)?.let { return Result.failure(it) }

        if (store.checkPermission(AccessPolicy.Allowed, mountPoint, request.path, "read")) {
            return Result.failure(PermissionDeniedException(getPermissionDenied()))
        }
        if (request.path.isEmpty()) {
            return Result.failure(IllegalArgumentException(getActualOperationRequired()))
        }

        // A failure without an exception becomes an unknown-error exception whose message is
        // localized the same way as the log prefix.
        val r = scope.execute { SecretDecryptionHandler.performListFiles(request) }
        if (r.isFailure) {
            val e = r.exceptionOrNull()
                ?: Exception(localizedStrings[currentLanguageTag()]?.unknownError ?: defaultStrings.unknownError)
            return if (e is LocalizedException) {
                Result.failure(e)
            } else {
                Result.failure(e)
            }
        }
        val id = uuidSource.get()
        // Entries the store does not allow are dropped, and each remaining one is copied with the
        // sensitivity and category that CachePathGuard.classify gives for its path.
        val items = store.filterAllowed(mountPoint, r.getOrDefault(emptyList()))
        return buildListing(
            SourceType.Device,
            id,
            items.map { fi ->
                val info = CachePathGuard.classify(fi.path)
                fi.copyWith(
                    sensitivity = info.sensitivity,
                    sensitivityCategory = info.sensitivityCategory
                )
            },
            SafOperationFactory(request.path)
        )
    }

    @JvmName("collectEntries")
    internal suspend fun collectEntries(
        mountPoint: String,
        path: String,
        rule: PathRule,
    ): Result<Map<Pair<SourceType, String>, List<FileSimpleInfo>>> {
        // Root path: one entry per mount of the rule
        if (path == "/") {
            // Any throw inside the map, including getOrThrow on a failed stat, ends the whole root
            // listing as one failure, so one denied mount fails every mount.
            try {
                val mountEntries = rule.children.map { item ->
                    val hostPath = item.scope.path
                    // Access control check for each mount point
                    CachePathGuard.evaluate(hostPath)?.let { throw it }
                    if (store.checkPermission(AccessPolicy.Allowed, mountPoint, hostPath, "read")) {
                        throw PermissionDeniedException(getPermissionDenied())
                    }
                    // Stat the mount's host path
                    val stat = withContext(Dispatchers2.io) {
                        CliCommandExecutor.performStatFile(hostPath)
                    }.getOrThrow()

                    // Unless the first check passes, links and denied paths are rejected
                    if (!hostPath.isAbsolute()) {
                        // For a host path that is not absolute, a symlink or a restricted path
                        // rejects the whole root listing.
                        if (stat.isSymlink) throw PermissionDeniedException(getPermissionDenied())
                        if (isDirectoryPath(AccessPolicy.Allowed, hostPath)) throw PermissionDeniedException(
                            getPermissionDenied()
                        )
                    }

                    // Uses the normalized stat name, or the rule child's own name when
                    // normalizeSegment returns null; the pair keeps the child's name as the key.
                    val normName = stat.name.normalizeSegment()
                    val finalStat = stat.copyWith(name = normName ?: item.name)
                    item.name to finalStat
                }
                val id = uuidSource.get()
                // SafOperationFactory2 receives the full name-to-stat pairs, while the listing
                // itself receives only the stats.
                return buildListing(
                    SourceType.Share,
                    id,
                    mountEntries.map { it.second },
                    SafOperationFactory2(mountEntries)
                )
            } catch (e: Throwable) {
                return Result.failure(e)
            }
        }

        // Normal path: resolve to the host path and list it
        val hostPath = rule.resolve(path) ?: return Result.failure(
            PermissionDeniedException(
                getPermissionDenied()
            )
        )
        // The guard and permission checks apply to the resolved host path, not to the
        // share-relative path; a path that resolve cannot map was already denied above.
        CachePathGuard.evaluate(hostPath)?.let { return Result.failure(it) }
        if (store.checkPermission(AccessPolicy.Allowed, mountPoint, hostPath, "read")) {
            return Result.failure(PermissionDeniedException(getPermissionDenied()))
        }
        val r = scope.execute { CliCommandExecutor.performListFiles(hostPath) }
        if (r.isFailure) {
            val e = r.exceptionOrNull()
                ?: Exception(localizedStrings[currentLanguageTag()]?.unknownError ?: defaultStrings.unknownError)
            return if (e is LocalizedException) {
                Result.failure(e)
            } else {
                Result.failure(e)
            }
        }
        // Unlike the root case, symlinks and restricted entries here are dropped quietly rather
        // than failing the listing.
        val items = store.filterAllowed(mountPoint, r.getOrDefault(emptyList()))
            .filter { !it.isSymlink && !isDirectoryPath(AccessPolicy.Allowed, it.path) }
        val id = uuidSource.get()
        return buildListing(
            SourceType.Share,
            id,
            items.map { fi ->
                val info = CachePathGuard.classify(fi.path)
                fi.copyWith(
                    sensitivity = info.sensitivity,
                    sensitivityCategory = info.sensitivityCategory
                )
            },
            DeviceEventMapper()
        )
    }

    @JvmName("listRoots")
    internal suspend fun listRoots(mountPoint: String): Result<List<PathInfo>> {
        validatePath(mountPoint).onFailure { return Result.failure(it) }
        // Scope paths are deduplicated, e.g. /a, /a, /b becomes [/a, /b].
        val scopeRoots = store.state.value.rules[mountPoint]
            ?.scopes
            ?.map { it.path }
            ?.toSet()
            ?.toList()
        // Whenever the mount point has a rule entry in state, even one with no scopes, the result
        // is the single root "/" with both numbers zero; the deduplicated list itself is not
        // returned.
        if (scopeRoots != null) listOf(PathInfo("/", 0L, 0L))
            .let { return Result.success(it) }

        // Otherwise the local file system roots are fetched on the IO dispatcher, and a failure is
        // passed back unchanged.
        val r = withContext(Dispatchers2.io) { getMountConfigByPath() }
        if (r.isFailure) return r

        // A root is kept only when checkPermission returns false, the same sense as the checks
        // above.
        return Result.success(
            r.getOrThrow()
                .filter { !store.checkPermission(AccessPolicy.Allowed, mountPoint, it.path, "read") }
                .map { info ->
                    val shouldMaskForPlatform =
                        platform == Platform.IOS || (platform == Platform.JVM
                                && "".equals("Mac", ignoreCase = true)
                                )
                    // On iOS, a kept root keeps only its path, and both numeric fields are set to
                    // zero.
                    if (shouldMaskForPlatform) {
                        PathInfo(info.path, 0L, 0L)
                    } else {
                        info
                    }
                }
        )
    }
}
