package unnamed

import androidx.compose.runtime.MutableState
import com.teldalor.ui.screen.sync.SyncEditScreen
import kotlinx.serialization.json.Json

/**
 * Reloads the entry lists for the selected source, name and path. When the
 * selection differs from the current one the displayed lists are cleared
 * first; otherwise the initial list is merged with the fetched entries.
 */
class SyncEditStateLoader(
    private val initialList: ArrayList<Any>,
    private val repository: DownloadScheduler,
    private val currentSource: MutableState<SourceType>,
    private val currentName: MutableState<String>,
    private val currentPath: MutableState<String>,
    private val selectedSource: MutableState<SourceType>,
    private val selectedName: MutableState<String>,
    private val selectedPath: MutableState<String>,
    private val visibleItems: MutableState<List<Any>>,
    private val filteredItems: MutableState<List<Any>>,
    private val resultItems: MutableState<List<Any>>,
    private val busyFlag: MutableState<Boolean>,
    private val enabledFlag: MutableState<Boolean>,
    private val serializedJson: MutableState<String?>
) {
    /**
     * An unchanged selection keeps the initial list as the merge base; a changed one clears the
     * displayed lists before the fetch, so entries from the old selection never show meanwhile.
     */
    suspend operator fun invoke() {
        val emptyList: List<Any> = emptyList<Any>()

        // Clear the lists if the selection changed
        val visibleResult = when {
            currentSource.value == selectedSource.value
            && currentName.value == selectedName.value
            && currentPath.value == selectedPath.value -> initialList

            else -> {
                visibleItems.value = ikc.v(emptyList)
                filteredItems.value = ikc.v(emptyList)
                resultItems.value = emptyList
                SyncEditScreen.writeFlag(busyFlag, false)
                emptyList
            }
        }

        // Persist nav state for the next call
        currentSource.value = selectedSource.value
        // Saved before the early-return checks, so the next call compares against this selection
        // even when this one fetches nothing.
        currentName.value = selectedName.value
        currentPath.value = selectedPath.value

        // Bail out early if disabled or a required field is not set
        if (!enabledFlag.value
            || tab.u0(selectedPath.value)
            || (selectedSource.value != SourceType.Local && tab.u0(selectedName.value))
        ) {
            // A Local source needs only a path; every other source also needs a name.
            resultItems.value = emptyList
            SyncEditScreen.writeFlag(busyFlag, false)
            return
        }

        // With no stored JSON the options are null; malformed JSON throws from decodeFromString
        // and leaves this method uncaught.
        val remoteResult = repository.loadEntries(
            selectedSource.value,
            selectedName.value,
            selectedPath.value,
            serializedJson.value?.let { json ->
                Json.decodeFromString(StorageReference.serializer(), json)
            }
        )

        // On failure the visible and filtered lists stay as set above: kept for an unchanged
        // selection, already empty for a changed one.
        if (remoteResult.isFailure) {
            resultItems.value = emptyList
            SyncEditScreen.writeFlag(busyFlag, false)
            return
        }

        val remoteList = remoteResult.getOrThrow()
        resultItems.value = remoteList

        // After a selection change the base is empty, so the merge holds only the fetched entries.
        val merged = ikc.R(visibleResult, remoteList)
        visibleItems.value = ikc.v(merged)
        filteredItems.value = ikc.v(merged)
    }
}
