/*
 * Supplies state values for the room edit screen, built from its room and chosen by index. Indexes
 * 0 to 4 wrap the room's name, STUN URL, TURN URL, TURN username and TURN password with rk6.z. Any
 * other index wraps whether the room's source is not Official. invoke delegates to b, so both
 * create a new value on each call.
 */
package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

public final class RoomEditStateProvider implements ActionCallback {
    public final int index;
    public final WebRtcRoomEditScreen screen;

    public RoomEditStateProvider(WebRtcRoomEditScreen webRtcRoomEditScreen, int i) {
        this.index = i;
        this.screen = webRtcRoomEditScreen;
    }

    @Override
    public final Object invoke() {
        return b();
    }

    @Override
    public final Object b() {
        // With no room, each text value starts as the empty string. With a room, the field is
        // copied as is, so a null field yields null rather than the empty string.
        String str = "";
        WebRtcRoomEditScreen webRtcRoomEditScreen = this.screen;
        switch (this.index) {
            case 0:
                WebRtcRoomProfile itemHolder = webRtcRoomEditScreen.room;
                if (itemHolder != null) {
                    str = itemHolder.name;
                }
                return rk6.z(str);
            case 1:
                WebRtcRoomProfile itemHolder2 = webRtcRoomEditScreen.room;
                if (itemHolder2 != null) {
                    str = itemHolder2.stunUrl;
                }
                return rk6.z(str);
            case 2:
                WebRtcRoomProfile itemHolder3 = webRtcRoomEditScreen.room;
                if (itemHolder3 != null) {
                    str = itemHolder3.turnUrl;
                }
                return rk6.z(str);
            case 3:
                WebRtcRoomProfile itemHolder4 = webRtcRoomEditScreen.room;
                if (itemHolder4 != null) {
                    str = itemHolder4.turnUsername;
                }
                return rk6.z(str);
            case 4:
                WebRtcRoomProfile itemHolder5 = webRtcRoomEditScreen.room;
                if (itemHolder5 != null) {
                    str = itemHolder5.turnPassword;
                }
                return rk6.z(str);
            default:
                WebRtcRoomProfile itemHolder6 = webRtcRoomEditScreen.room;
                // With no room the compared value is null, which differs from Official, so the
                // flag is true. A room whose source is Official gives false.
                return rk6.z((itemHolder6 != null ? itemHolder6.source : null) != RoomSource.Official);
        }
    }
}
