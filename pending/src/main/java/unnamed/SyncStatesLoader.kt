package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.sync.SyncManageScreen

internal suspend fun loadSyncStates(
    syncIds: Set<String>,
    statesFlow: MutableState<Map<String, String>>,
    syncRepo: ClientRepo,
    caseIndex: Int
) {
    if (syncIds.isEmpty()) {
        if (caseIndex == 1) {
            SyncManageScreen
        }
        statesFlow.value = EmptyMaps
        return
    }
    val devices = runInContext(Dispatchers2.defaultStyle, SetFetchCoroutine(syncRepo, syncIds, null, caseIndex))
    // A repeated id keeps the last device's name.
    val map = devices.associate { it.id to it.name }
    if (caseIndex == 1) {
        SyncManageScreen
    }
    statesFlow.value = map
}
