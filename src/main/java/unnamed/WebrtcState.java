package unnamed;

import java.util.List;

/**
 * The drawer's WebRTC section: the pinned rooms, whether this device is in a room, whether the
 * section is expanded, and the section's actions.
 */
public final class WebrtcState {
    public final boolean expanded;
    public final boolean inRoom;
    public final List pinnedRooms;
    public final ActionCallback onCreateRoom;
    public final ActionCallback onManageRooms;
    public final ActionCallback onRoomDevices;
    public final ActionCallback onToggleExpanded;

    public WebrtcState(boolean expanded, boolean inRoom, List pinnedRooms, ActionCallback onCreateRoom, ActionCallback onManageRooms, ActionCallback onRoomDevices, ActionCallback onToggleExpanded) {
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
    }
}
