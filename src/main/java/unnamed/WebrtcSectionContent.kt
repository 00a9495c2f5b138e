package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.MeetingRoom
import androidx.compose.material.icons.filled.Settings

/**
 * The drawer's WebRTC group: its header (kind 0: new room, manage rooms, room devices, expand) and
 * the joined room's row (kind 1: its room id, connection state and error; it opens the room's devices).
 */
class WebrtcSectionContent(private val state: WebrtcState, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        DrawerRows.show(composer) {
            if (kind == 1) {
                DrawerRows.Item(state.activeRoom, Icons.Filled.MeetingRoom, true, { state.onRoomDevices.invoke() })
            } else {
                DrawerRows.TitleBar("Rooms") {
                    DrawerRows.Action(Icons.Filled.Add, "New room", state.onCreateRoom)
                    DrawerRows.Action(Icons.Filled.Devices, "Room devices", state.onRoomDevices)
                    DrawerRows.Action(Icons.Filled.Settings, "Manage", state.onManageRooms)
                    DrawerRows.ExpandAction(state.expanded, state.onToggleExpanded)
                }
            }
        }
        return Unit
    }

    companion object {
        /** A pinned room's row: its name; a tap joins the room. */
        @JvmStatic
        fun roomRow(room: WebRtcRoomProfile, state: WebrtcState, composer: Any?) {
            DrawerRows.show(composer) {
                DrawerRows.Item(room.name, Icons.Filled.MeetingRoom, false, { state.onJoinRoom.transform(room) })
            }
        }
    }
}
