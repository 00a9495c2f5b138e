package unnamed;

import com.teldalor.ui.screen.webrtc.WebRtcRoomEditScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs the room edit screen's render again, with the same changed flags, when its scope is invalidated. */
public final class RoomEditRenderBlock implements Function2 {
    public final WebRtcRoomEditScreen screen;
    public final int changedFlags;

    public RoomEditRenderBlock(WebRtcRoomEditScreen screen, int changedFlags) {
        this.screen = screen;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        this.screen.render(Clock.updateFlags(this.changedFlags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
