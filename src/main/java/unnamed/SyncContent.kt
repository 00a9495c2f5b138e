package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings

/** The actions of the drawer's sync header: new sync task, manage, show or hide the tasks. */
class SyncContent(private val state: AppDrawerSyncState) : Function3<Any?, Any?, Any?, Any?> {

    /** Draws the actions in the header's row. */
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        DrawerRows.show(composer) {
            DrawerRows.Action(Icons.Filled.Add, "New sync task", state.onAddSync)
            DrawerRows.Action(Icons.Filled.Settings, "Manage", state.onManageSync)
            DrawerRows.ExpandAction(state.isExpanded, state.onToggleExpanded)
        }
        return Unit
    }
}
