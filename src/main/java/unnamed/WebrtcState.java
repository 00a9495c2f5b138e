package unnamed;

import java.util.List;

/**
 * The drawer's WebRTC section: the pinned rooms, whether this device is in a room, whether the
 * section is expanded, the joined room's line (its room id, connection state and error), and the
 * section's actions; a pinned room's row joins that room.
 */
public final class WebrtcState {
    public final boolean expanded;
    public final boolean inRoom;
    public final List pinnedRooms;
    public final ActionCallback onCreateRoom;
    public final ActionCallback onManageRooms;
    public final ActionCallback onRoomDevices;
    public final ActionCallback onToggleExpanded;
    public final String activeRoom;
    public final Transformer onJoinRoom;

    public WebrtcState(boolean expanded, boolean inRoom, List pinnedRooms, ActionCallback onCreateRoom, ActionCallback onManageRooms, ActionCallback onRoomDevices, ActionCallback onToggleExpanded, String activeRoom, Transformer onJoinRoom) {
        pinnedRooms.getClass();
        onCreateRoom.getClass();
        onManageRooms.getClass();
        onRoomDevices.getClass();
        onToggleExpanded.getClass();
        this.expanded = expanded;
        this.inRoom = inRoom;
        this.pinnedRooms = pinnedRooms;
        this.onCreateRoom = onCreateRoom;
        this.onManageRooms = onManageRooms;
        this.onRoomDevices = onRoomDevices;
        this.onToggleExpanded = onToggleExpanded;
        this.activeRoom = activeRoom;
        this.onJoinRoom = onJoinRoom;
    }
}
