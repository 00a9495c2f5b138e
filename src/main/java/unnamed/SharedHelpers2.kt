package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment

/** The drawer's file share group row, as ComposableContent2 calls it. */
object SharedHelpers2 {
    /**
     * While the group is visible: the row that opens the file share screen; while the service
     * listens on a port, it also shows the address, the number of shared files, and a button that
     * stops the service.
     */
    @JvmStatic
    fun ShowTitleIfEnabled(state: AppDrawerFileShareUiState, composer: Any?, changed: Int) {
        if (!state.visible) {
            return
        }
        val running = state.port > 0
        val label = if (running) LocalizedStrings.shareTitle() + " · " + state.address + ":" + state.port else LocalizedStrings.shareTitle()
        DrawerRows.show(composer) {
            DrawerRows.Item(label, Icons.Filled.Share, false, { state.onOpen.invoke() }, if (running) {
                {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(state.filesCount.toString())
                        IconButton(onClick = { state.onStopService.invoke() }, enabled = !state.stoppingService) {
                            Icon(Icons.Filled.Stop, contentDescription = null)
                        }
                    }
                }
            } else null)
        }
    }
}
