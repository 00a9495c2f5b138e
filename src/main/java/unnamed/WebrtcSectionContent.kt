package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Settings

/** The header of the drawer's WebRTC group (kind 0): new room, manage rooms, room devices, expand. */
class WebrtcSectionContent(private val state: WebrtcState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        DrawerRows.show(composer) {
            DrawerRows.TitleBar("Rooms") {
                DrawerRows.Action(Icons.Filled.Add, "New room", state.onCreateRoom)
                DrawerRows.Action(Icons.Filled.Devices, "Room devices", state.onRoomDevices)
                DrawerRows.Action(Icons.Filled.Settings, "Manage", state.onManageRooms)
                DrawerRows.ExpandAction(state.expanded, state.onToggleExpanded)
            }
        }
        return Unit
    }
}
