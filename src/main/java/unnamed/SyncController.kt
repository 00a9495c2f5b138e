/*
 * Keeps the app update check, the release history and the update config as StateFlows for screens
 * to observe. loadAndSync runs under loadMutex and turns the latest release for the configured
 * channel into Checking, then Newer, UpToDate or Error. loadPages and refreshPages share
 * pagesMutex, so only one history fetch runs at a time. retryCount carries the last page number
 * the server returned between them.
 */
package unnamed

import android.content.Context as AppHost
import kotlinx.coroutines.Job as ServerHandle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncController(
    val host: AppHost,
    w: () -> Any?,
    serializer: SerializerDispatcher,
) {
    val currentVersionProvider: () -> String = CurrentVersionProvider
    val endpointProvider: () -> String = SettingReader(1)
    val secondaryEndpointProvider: () -> String = SettingReader(2)
    val transformer: Function1<*, *> = serializer
    val cacheTtl: Duration = CACHE_TTL

    // The first commit names this release record SealedMessage here and UpdateInfo in AppUpdateSnapshot;
    // the SealedMessage file is another class, BouncyCastle's AEAD parameters (see README).
    val listener: (AppHost, UpdateInfo) -> Unit = ReleaseNotifier(6)

    val client = TaggedHolder(
        20,
        HttpTransport(TransportConfig.of(true)),
    )

    /**
     * Starts Idle, with no release and no message.
     */
    val stateFlow = MutableStateFlow(AppUpdateSnapshot(UpdateStatus.Idle, null, null))
    val state: StateFlow<AppUpdateSnapshot> = stateFlow.asStateFlow()

    /**
     * Results are kept only while configFlow still holds the same instance that was read when the
     * request began.
     */
    val configFlow = MutableStateFlow(w() as UpdateChannel)
    val config: StateFlow<UpdateConfig> = configFlow.asStateFlow()

    /**
     * Fields by position are items, isRefreshing, isLoadingMore, hasMore and error message;
     * hasMore starts true so the first loadPages call fetches.
     */
    val pagesFlow = MutableStateFlow(AppUpdateHistorySnapshot(emptyList<UpdateInfo>(), false, false, true, null))
    val pages: StateFlow<AppUpdateHistorySnapshot> = pagesFlow.asStateFlow()

    /** The update check, the history pages and the config as the compiled screens read them. */
    @JvmField
    val stateOfState: StateFlow<AppUpdateSnapshot> = state

    @JvmField
    val pagesState: StateFlow<AppUpdateHistorySnapshot> = pages

    @JvmField
    val configState: StateFlow<UpdateChannel> = config

    val loadMutex = Mutex()
    val pagesMutex = Mutex()
    /**
     * loadPages requests page retryCount + 1, and both loaders overwrite this value with the page
     * number the server returns.
     */
    var retryCount = 0
    var serverHandle: ServerHandle? = null

    suspend fun loadAndSync(showWhatsNew: Boolean) {
        loadMutex.withLock {
            val config = configFlow.value

            // The previously found release stays visible while checking, and any old message is
            // cleared.
            stateFlow.update { AppUpdateSnapshot(UpdateStatus.Checking, it.update, null) }

            val currentVersion = currentVersionProvider()
            // A current version that cannot be parsed ends in Error without any network request.
            if (RegexPattern.parseVersion(currentVersion) == null) {
                // Results are dropped when the configuration changed meanwhile
                if (configFlow.value === config) {
                    stateFlow.update {
                        AppUpdateSnapshot(UpdateStatus.Error, null, LocalizedStrings.checkErrorMessage())
                    }
                }
                return
            }

            when (val result = client.fetchLatest(endpointProvider(), config.channel)) {
                is ApiSuccess -> {
                    // If the config changed during the fetch, the state is left at Checking for
                    // the newer request to settle.
                    if (configFlow.value !== config) return
                    applyResult(result.value as UpdateInfo, currentVersion, showWhatsNew)
                }
                is ApiFailure -> {
                    if (configFlow.value === config) {
                        stateFlow.update {
                            AppUpdateSnapshot(UpdateStatus.Error, null, LocalizedStrings.checkErrorMessage())
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports Newer only when the release is strictly greater by major, then minor, then patch.
     * For example, 1.3.0 against 1.2.9 is Newer. Equal or older versions, a null result, or any
     * unparseable version give UpToDate, still carrying the result.
     */
    fun applyResult(
        result: UpdateInfo?,
        currentVersion: String,
        showWhatsNew: Boolean,
    ) {
        val nonce = result?.version
        val releaseVersion = if (nonce != null) RegexPattern.parseVersion(nonce) else null

        if (result != null && releaseVersion != null) {
            val latest = RegexPattern.parseVersion(result.version)
            if (latest != null) {
                val current = RegexPattern.parseVersion(currentVersion)
                if (current != null &&
                    compareValuesBy(latest, current, { it.major }, { it.minor }, { it.patch }) > 0
                ) {
                    stateFlow.update { AppUpdateSnapshot(UpdateStatus.Newer, result, null) }
                    // The listener fires only for a newer release and only when the caller asked
                    // for it.
                    if (showWhatsNew) listener(host, result)
                    return
                }
            }
        }

        stateFlow.update { AppUpdateSnapshot(UpdateStatus.UpToDate, result, null) }
    }

    suspend fun loadPages() {
        pagesMutex.withLock {
            val currentState = pagesFlow.value
            // The guard is checked inside the lock, so it sees any refresh or load that finished
            // before this call took the lock.
            if (
                !currentState.hasMore ||
                currentState.isRefreshing ||
                currentState.isLoadingMore
            ) return
            pagesFlow.update { AppUpdateHistorySnapshot(it.items, it.isRefreshing, true, it.hasMore, null) }
            val result = client.fetchPage(endpointProvider(), configFlow.value.channel, retryCount + 1)
            when (result) {
                is ApiSuccess -> {
                    val page = result.value as ReleasePage
                    retryCount = page.page
                    // Appends the new page, keeping the first entry per id
                    val merged = (currentState.items as List<UpdateInfo> + page.items).distinctBy { it.id }
                    pagesFlow.update {
                        // For example, 40 merged items with a totalCount of 45 leaves hasMore
                        // true.
                        AppUpdateHistorySnapshot(merged, it.isRefreshing, false, merged.size < page.totalCount, null)
                    }
                }
                is ApiFailure -> {
                    pagesFlow.update {
                        AppUpdateHistorySnapshot(it.items, it.isRefreshing, false, it.hasMore, LocalizedStrings.historyErrorMessage())
                    }
                }
            }
        }
    }

    /**
     * Fetches page 1 regardless of hasMore or an in-flight flag. On success it replaces the list
     * outright instead of merging.
     */
    suspend fun refreshPages() {
        pagesMutex.withLock {
            pagesFlow.update { AppUpdateHistorySnapshot(it.items, true, it.isLoadingMore, it.hasMore, null) }
            val result = client.fetchPage(endpointProvider(), configFlow.value.channel, 1)
            when (result) {
                is ApiSuccess -> {
                    val page = result.value as ReleasePage
                    retryCount = page.page
                    val items = page.items
                    pagesFlow.value = AppUpdateHistorySnapshot(items, false, false, items.size < page.totalCount, null)
                }
                is ApiFailure -> {
                    pagesFlow.update {
                        AppUpdateHistorySnapshot(it.items, false, it.isLoadingMore, it.hasMore, LocalizedStrings.historyErrorMessage())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Five hours; the instance field cacheTtl holds this value.
         */
        val CACHE_TTL: Duration = 5.toDuration(DurationUnit.HOURS)

        /** The history page count a new controller starts from (retryCount). */
        @JvmField
        val DEFAULT_RETRY = 0
    }
}
