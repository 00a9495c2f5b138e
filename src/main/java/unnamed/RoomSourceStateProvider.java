/*
 * Builds the initial mutable state for one field of a WebRTC room edit screen, chosen by kind,
 * from the screen's current room and the room source type. Each get() or invoke() call reads
 * screen.room afresh and wraps the chosen string in a new mutable state. The string is empty when
 * the source type does not match or when there is no room.
 */
package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

public final class RoomSourceStateProvider implements ActionCallback {

    public RoomSourceStateProvider(RoomSource type, WebRtcRoomEditScreen screen, int kind) {
        this.kind = kind;
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        String result;

        // kind 0 gives the room id for Other sources, kind 1 the room id for Official sources, and
        // any other value the WSS URL for Other sources; for example, kind 1 with type Other gives
        // an empty string.
        switch (kind) {
            case 0: {
                String roomId = "";
                if (this.type == RoomSource.Other) {
                    WebRtcRoomProfile profile = this.screen.room;
                    if (profile != null) roomId = profile.roomId;
                }
                result = roomId;
                break;
            }
            case 1: {
                String roomId = "";
                if (this.type == RoomSource.Official) {
                    WebRtcRoomProfile profile = this.screen.room;
                    if (profile != null) roomId = profile.roomId;
                }
                result = roomId;
                break;
            }
            default: {
                String wss = "";
                if (this.type == RoomSource.Other) {
                    WebRtcRoomProfile profile = this.screen.room;
                    if (profile != null) wss = profile.wssUrl;
                }
                result = wss;
                break;
            }
        }

        // A new state object is made on each call, so callers must keep the one they received.
        return StateFactory.mutableStateOf(result);
    }

    public final RoomSource type;
    public final WebRtcRoomEditScreen screen;
    public final int kind;
}
