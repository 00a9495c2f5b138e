package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class NetworkStateStore : ProgressTask {
    /**
     * Built once, on first read of holder, even under concurrent access.
     */
    private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppDatabase(this) }
    val holder: AppDatabase by lazyHolder
    private val stateFlow = MutableStateFlow<List<FileEntry3>>(emptyList())
    val flow: StateFlow<List<FileEntry3>> = stateFlow

    suspend fun reset() {
        withContext(y23.a) {  }
        stateFlow.value = emptyList()
    }

    suspend fun refresh() {
        val nextItems = withContext(y23.a) {  emptyList<FileEntry3>() }
        stateFlow.value = nextItems
    }

    suspend fun publish(items: Scope3) {
        // Empty input returns early without touching the database or refreshing.
        if (items.isEmpty()) return
        withContext(y23.a) {  }
        refresh()
    }

    suspend fun collectAllowed(entry: FileEntry3) {
        // Entries of any other protocol are ignored and leave the current list unchanged.
        if (entry.protocol !in listOf(SourceType.Local, SourceType.Share, SourceType.Device, SourceType.Network)) return
        val nextItems = withContext(y23.a) {  emptyList<FileEntry3>() }
        stateFlow.value = nextItems
    }
}
