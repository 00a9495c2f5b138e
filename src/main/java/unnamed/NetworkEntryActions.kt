package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The action buttons of the network entry screens. Callbacks are the tree's, called through ComposeBridge. */
object NetworkEntryActions {
    /**
     * Check runs the connection check; while it runs ([running]) the button shows progress and
     * takes no clicks. Save stores the entry.
     */
    @Composable
    @JvmStatic
    fun entryActions(onSave: Any, onCheck: Any, running: Boolean) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            ExtendedFloatingActionButton(onClick = { if (!running) ComposeBridge.invokeAction(onCheck) }) {
                if (running) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                } else {
                    Text(ErrorMessages.checkLabel)
                }
            }
            ExtendedFloatingActionButton(onClick = { ComposeBridge.invokeAction(onSave) }) {
                Text(ErrorMessages.EN_SAVE)
            }
        }
    }
}
