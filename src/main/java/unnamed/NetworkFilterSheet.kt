package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The filter sheet of the network list. Callbacks are the tree's: value callbacks take the new value. */
object NetworkFilterSheet {
    /**
     * Edits the draft search text, whether enabled and disabled entries show and the protocol
     * filter. Apply takes the draft as the search; reset clears every filter; [activeCount] filters
     * are in force now.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun filterSheet(
        sheetState: SheetState,
        draft: String,
        onDraftChange: Any,
        showEnabled: Boolean,
        onEnabledChange: Any,
        showDisabled: Boolean,
        onDisabledChange: Any,
        filter: NetworkFilter,
        onFilterChange: Any,
        activeCount: Int,
        onApply: Any,
        onClose: Any,
        onReset: Any,
    ) {
        ModalBottomSheet(onDismissRequest = { ComposeBridge.invokeAction(onClose) }, sheetState = sheetState) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(if (activeCount > 0) "Filter ($activeCount)" else "Filter", style = MaterialTheme.typography.titleMedium)
                OutlinedTextField(
                    value = draft,
                    onValueChange = { value(onDraftChange, it) },
                    label = { Text(ErrorMessages.searchTitlePrimary) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth(),
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(ErrorMessages.enabledText, modifier = Modifier.weight(1f))
                    Switch(checked = showEnabled, onCheckedChange = { value(onEnabledChange, it) })
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(ErrorMessages.disabledText, modifier = Modifier.weight(1f))
                    Switch(checked = showDisabled, onCheckedChange = { value(onDisabledChange, it) })
                }
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    for (choice in NetworkFilter.entries) {
                        FilterChip(
                            selected = choice == filter,
                            onClick = { value(onFilterChange, choice) },
                            label = { Text(choice.name) },
                        )
                    }
                }
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { ComposeBridge.invokeAction(onReset) }) { Text("Reset") }
                    TextButton(onClick = { ComposeBridge.invokeAction(onApply) }) { Text(ErrorMessages.doneLabel) }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun value(callback: Any, value: Any?) {
        (callback as Function1<Any?, Any?>).invoke(value)
    }
}
