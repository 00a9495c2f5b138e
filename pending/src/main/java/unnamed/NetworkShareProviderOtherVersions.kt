// Members of NetworkShareProvider written against another version of CrossEndpointCopy (its
// overridable policy and client, the link-share client Ref and its ShareApi), which nothing calls;
// moved here unchanged from NetworkShareProvider.kt; kept out of the build.
package unnamed

import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NetworkShareProviderOtherVersions {

    override val policy = NodeAccess(mayDownload = true, mayGenerateThumbnails = true)
    val client = Ref(
        path.trimEnd('/'),
        accessKey,
        // User agent of the form "TeldaLor/<platform> (<version>; <model>)"
        currentPlatformInfo().let { info ->
            val platformName = when (info.platform.ordinal) {
                // This mapping follows the declaration order of the platform enum, so reordering
                // its constants changes the user agent. Any ordinal past 3 throws.
                0 -> "Android"
                1 -> "iPhone"
                2 -> "ktor"
                3 -> "JavaScript"
                else -> throw NoWhenBranchMatchedException()
            }
            "TeldaLor/$platformName (${info.version}; ${info.model})"
        }
    )
    val providerId = ComposeRuntimeUtils.idOf(this)
    override fun getTag() = providerId

    override suspend fun readFile(path: String, lastFile: String?) =
        client.listEntries(path, lastFile).map { it.wrapEntries() }

    override fun prepare(): Boolean {
        // Fire-and-forget: prepare returns true before the initial state has loaded, so callers
        // must not assume it is ready.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch { client.loadInitialState() }
        return true
    }

    // Throws ClassCastException when the client's api is not a ShareApi.
    override suspend fun request(path: String, value: String) = (client.api as ShareApi).request(path, value)

    override suspend fun refresh() {
        client.refresh()
    }

    // 将条目标记为本提供者的网络条目
    fun List<FileSimpleInfo>.wrapEntries(): List<FileSimpleInfo> = map { entry ->
        entry.copyWith(providerId = providerId, sourceType = SourceType.Network)
    }

    override suspend fun executeTask(task: CacheEntry, output: FileSimpleInfo, fetch: FileInfoRequest): Result<Unit> = when {
        output.isDirectory -> Result.failure(
            ConfigException(
                Localization.byLocale[currentLocaleTag()]?.relayDirectoryFailure
                    ?: Localization.default.relayDirectoryFailure
            )
        )
        else -> {
            val path = output.path
            // Keyed by task id, so only relays of the same task exclude each other.
            val key = "network-share-relay:" + task.id
            client.runExclusive(path, key) { stream -> fetch.relayTo(stream, output) }
        }
    }

    override suspend fun resolveEntry(key: String, name: String): Result<FileSimpleInfo?> =
        Result.failure(
            ConfigException(
                Localization.byLocale[currentLocaleTag()]?.resolveEntryFailure
                    ?: Localization.default.resolveEntryFailure
            )
        )


    // Builds the entry locally without contacting the server.
    override fun resolve(
            path: String
    ): Result<FileSimpleInfo> = Result.success(listOf(FileSimpleInfo.forPath(path)).wrapEntries().first())

    override suspend fun writeEntry(output: FileSimpleInfo, startOffset: String, progress: DispatchFunction): Result<Unit> {
        if (output.isDirectory) {
            return Result.failure(
                ConfigException(
                    Localization.byLocale[currentLocaleTag()]?.writeDirectoryFailure
                        ?: Localization.default.writeDirectoryFailure
                )
            )
        }


        return when {
            // Zero-byte files skip opening a stream.
            output.size == 0L -> emptyWrite(startOffset)
            else -> {
                val state = TransferState()
                val path = output.path
                // Keyed by timestamp and path hash, e.g. lastModified 1700 gives
                // "network-share-editor:1700:<hash>". Edits of one file at one version serialize.
                val key = "network-share-editor:${output.lastModified}:${path.hashCode()}"
                client.runExclusive(path, key) { stream -> progress.writeTo(stream, output, startOffset, state) }
            }
        }

    }

    override suspend fun readEntry(entry: FileSimpleInfo, lastFile: String?) = readFile(entry.path, lastFile)

    override suspend fun copyRange(source: String, dest: String, size: Long, processEntry: DispatchFunction): Result<Unit> =
        Result.failure(
            ConfigException(
                Localization.byLocale[currentLocaleTag()]?.copyRangeFailure
                    ?: Localization.default.copyRangeFailure
            )
        )

    override suspend fun removeEntry(
        key: String,
        sourcePath: Boolean
    ): Result<Unit> = Result.failure(
        ConfigException(
            Localization.byLocale[currentLocaleTag()]?.removeEntryFailure
                ?: Localization.default.removeEntryFailure
        )
    )

    override suspend fun write(task: CacheEntry, buf: FileSimpleInfo, output: FileSimpleInfo): Result<Unit> =
        if(output.sourceType == SourceType.Network){
            // Network-to-network copies are refused here and must go through the common
            // coordinator.
            Result.failure(ConfigException("Network destinations require the common verified transfer coordinator", 0))
        }else {
            client.transfer(task, buf, output)
        }

    override val hosts: List<PathInfo>
        get() = listOf(PathInfo("/", 0L, 0L))



    override suspend fun statEntry(key: String, name: String): Result<PathInfo?> =
        Result.failure(
            ConfigException(
                Localization.byLocale[currentLocaleTag()]?.statEntryFailure
                    ?: Localization.default.statEntryFailure
            )
        )

    override suspend fun fetchWith(entry: FileSimpleInfo): Result<FileSimpleInfo> {
        // Example: "/a/b/" becomes "/a/b" with parent "/a". "/a" gives parent "", then "/". "a"
        // has no slash, so its parent is "/".
        val path = entry.path.trimEnd('/').ifEmpty { "/" }
        if (path == "/") {
            return resolve(path)
        }
        val parent = path.substringBeforeLast('/', "/").ifEmpty { "/" }
        return readFile(parent, null).mapCatching { list ->
            list.find { it.path.trimEnd('/') == path } ?: run {
                val message = Localization.notFoundMessage()
                // mapCatching turns this throw into a failed Result.
                throw NoSuchElementException(formatTemplate(arrayOf(entry.name), message.template))
            }
        }
    }

    override suspend fun readTriple(path: String, lastFile: String?, extra: String?): Result<Unit> =
        Result.failure(
            ConfigException(
                Localization.byLocale[currentLocaleTag()]?.readTripleFailure
                    ?: Localization.default.readTripleFailure
            )
        )
}
