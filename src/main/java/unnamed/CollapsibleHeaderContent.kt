package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings

/**
 * The header of the drawer's device (kind 16) and network (kind 17) groups: the title, add,
 * manage, and the switch that shows or hides the group's rows.
 */
class CollapsibleHeaderContent(private val kind: Int, private val state: Any, private val onToggle: ActionCallback) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val title: String
        val expanded: Boolean
        val onAdd: ActionCallback
        val onManage: ActionCallback
        if (kind == 16) {
            val device = state as AppDrawerDeviceUiState
            title = "Devices"
            expanded = device.isExpanded
            onAdd = device.onAddDevice
            onManage = device.onManageDevices
        } else {
            val network = state as NetworkState
            title = "Network"
            expanded = network.expanded
            onAdd = network.primaryAction
            onManage = network.secondaryAction
        }
        DrawerRows.show(composer) {
            DrawerRows.TitleBar(title) {
                DrawerRows.Action(Icons.Filled.Add, "Add", onAdd)
                DrawerRows.Action(Icons.Filled.Settings, "Manage", onManage)
                DrawerRows.ExpandAction(expanded, onToggle)
            }
        }
        return Unit
    }
}
