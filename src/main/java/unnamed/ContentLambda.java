package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

/**
 * Composable content slots chosen by kind, each given the composer and the changed flags. Kind 22:
 * the room edit screen's top bar (back, and the title for a new or an existing room).
 */
public final class ContentLambda implements SuspendBiFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composerImpl.skipToGroupEnd();
            return unitValue;
        }
        switch (this.kind) {
            case 22: {
                WebRtcRoomEditScreen screen = (WebRtcRoomEditScreen) this.first;
                Context3 navigator = (Context3) this.second;
                String title = screen.hasRoom ? screen.room.name : "WebRTC";
                RoomEditUiKt.RoomEditTopBarContent(title, new FunctionReference(0, navigator, Context3.class, "pop", "pop()Z", 8, 14), composerImpl.real, 0);
                return unitValue;
            }
            default:
                return unitValue;
        }
    }
}
